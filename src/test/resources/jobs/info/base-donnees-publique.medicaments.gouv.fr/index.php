<html><body><a href="aide.php">Aide</a>
<table summary="Liste des médicaments"><tr><td><a href="extrait.php?specid=60234100">DOLIPRANE 1000 mg, comprimé</a></td></tr>
<tr><td><a href="extrait.php?specid=61234200">DOLIPRANE 500 mg, gélule</a></td></tr></table>
<div class="navBarDroite">Suite</div></body></html>
