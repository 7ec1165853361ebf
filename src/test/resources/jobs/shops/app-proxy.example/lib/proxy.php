<html><body><div>Menu</div>
<h1 id="title" class="a-size-large a-spacing-none">Harry Potter à l'école des sorciers</h1>
<p>Auteur : J.K. Rowling</p><form><select><option>1</option></select></form>
<p>Prix : 19,99 €</p>
<h2>Commentaires client</h2><p>Super</p></body></html>
