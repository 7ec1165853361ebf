<html><body><a href="/menu">Menu</a><h1>Archives de la lettre</h1><ul>
<li><a href="https://www.service-public.fr/actualites/lettresp/2026-12">Service-public.fr Lettre du 10 décembre 2026</a></li>
<li><a href="https://www.service-public.fr/actualites/lettresp/2026-11">Service-public.fr Lettre du 26 novembre 2026</a></li>
</ul><a href="/pied">Pied</a></body></html>
