/*
 * Flash page for the history tree, built from the tree's code and title, with the chapters slug as
 * its single entry.
 */
package unnamed;

import java.util.Arrays;

public final class HistoireTreeSource extends FlashPage {
  
  private static final long serialVersionUID = 1L;

  public HistoireTreeSource() {
    
    super(
    
                CultureSite.HISTOIRETREE.code,
                CultureSite.HISTOIRETREE.title,
  
                Arrays.asList(CultureSite.CHAPITRES.slug));
  }
}
