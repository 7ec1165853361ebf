<html><body><a href="/menu">Menu</a>
<a  class="recipe-card-link" href="https://www.marmiton.org/recettes/recette_tarte-aux-pommes_1.aspx"><div class="recipe-card__picture"><img src="a.jpg"></div><div><h4 class="recipe-card__title">Tarte aux pommes</h4></a>
<a  class="recipe-card-link" href="https://www.marmiton.org/recettes/recette_tarte-au-citron_2.aspx"><div class="recipe-card__picture"><img src="b.jpg"></div><div><h4 class="recipe-card__title">Tarte au citron</h4></a>
</body></html>
