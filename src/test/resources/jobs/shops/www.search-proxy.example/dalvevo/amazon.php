<html><body><a href="/menu">Menu</a> Trier par: 
<div><a class="a-link-normal a-text-normal" href="http://www.search-proxy.example/dp/B01">Harry Potter à l'école des sorciers</a></div>
<div><a class="a-link-normal a-text-normal" href="http://www.search-proxy.example/dp/B02">Harry Potter et la chambre des secrets</a></div>
<a href="#top">Haut</a></body></html>
