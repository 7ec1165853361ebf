<html><body><a href="/video/menu.aspx">Menu</a>
<div class="m_titre_resultat"><a href="http://www.marmiton.org/video/tarte-tatin_101.aspx">Tarte tatin en vidéo</a></div>
<div class="m_titre_resultat"><a href="http://www.marmiton.org/video/tarte-fine_102.aspx">Tarte fine aux légumes</a></div>
</body></html>
