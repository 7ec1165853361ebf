<html><body><h1>Tarte aux pommes</h1><span class="recipe-infos__item-title">45 min</span>
<h2>Ingrédients</h2><ul><li>4 pommes</li><li>1 pâte brisée</li></ul>
<h2>Préparation</h2><p>Étaler la pâte, couper les pommes, cuire 30 min.</p>
<div class="recipe-memo">Mémo</div></body></html>
