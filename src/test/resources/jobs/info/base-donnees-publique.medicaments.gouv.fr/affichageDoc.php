<html><body><h1><a href="#top">Base de données publique des médicaments</a></h1>
<h2><a href="#s1">1. Qu'est-ce que DOLIPRANE et dans quels cas est-il utilisé ?</a></h2><p>Ce médicament contient du paracétamol · un antalgique.</p>
<a href="#HautDePage">Haut de page</a>
<h2><a href="#s2">2. Quelles sont les informations à connaître ?</a></h2><p>Ne prenez jamais DOLIPRANE en cas d'allergie.</p>
<a href="#HautDePage">Haut de page</a></body></html>
