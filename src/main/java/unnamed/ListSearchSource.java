/*
 * Base for sources that search a local text file of "name | target" lines instead of fetching a
 * page. load reads the file under protect/page/, keeps each line whose name part has a word
 * starting with the accent-folded search text, and stores those lines in entries. searchList then
 * turns each kept line into a list item, so load must run first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ListSearchSource extends
        AbstractListPage {
  private static final long serialVersionUID = 1;

  /**
   * Holds the lines matched by load and is never cleared here, so a second load on the same
   * instance appends to the earlier matches.
   */
  private List entries;
  private String fileName;

  public ListSearchSource(String sourcePageId, String detailPageId, String title, String pageSlug) {
    super(sourcePageId, detailPageId, title);
    entries = new ArrayList(1);
    fileName = "";

    this.requestConfig.encoding = "utf-8";
    this.fileName = pageSlug;
  }

  @Override
  public final void load() {
    logRequest();
    String search = arguments[0];
    List list = LocalFileStore.readLines("protect/page/"
            + fileName);
    // Folds both the search and each line so that accented and unaccented spellings compare equal;
    // matchesWord adds no case folding of its own.
    String foldedSearch = TextCleaner.foldAccents(search);

    for (int i = 0; i < list.size(); i++) {
      if (matchesWord(TextCleaner.foldAccents((String) list.get(i)), foldedSearch)) {
        entries.add((String) list.get(i));
      }
    }

    // Sets a placeholder output, since the results are built from entries in searchList.
    output = "***** no xml is needed *****";
  }

  @Override
  public final String searchList(String queryString){
    if (handleForm()) {
      return output;
    }

    String search = arguments[0];

    if(entries.size() != 0){
      for(int i = 0; i < entries.size(); i++) {
        // Splits at the first '|', so "Claude Debussy | Debussy" gives the label "Claude Debussy"
        // and the target "Debussy". Lines without '|' never reach entries because matchesWord
        // rejects them.
        int n = ((String) entries.get(i)).indexOf("|");
        addItem(
           ((String)entries.get(i)).substring(0, n).trim(),
           ((String)entries.get(i)).substring(n + 1).trim());
      }

      messagePage.title = search;

      // Three entries give "3 résultats" and one gives "1 résultat".
      String plurial = entries.size() > 1 ? "s" : "";

      return renderOutput(entries.size() + " résultat" + plurial);
    }

    // When nothing matched, clears the list and returns the message page body.
    requestSpec.list = null;
    renderOutput(messagePage.title);
    return messagePage.body;
  }

  // True when a word of the part before '|' starts with the search text.
  private static boolean matchesWord(String line, String search) {
    int separator;
    if ((separator = line.indexOf("|")) == -1) {
      return false;
    }
    // Matches by prefix on space-separated words, so for the line "Jean Bach|x" the search "Ba"
    // matches the second word while "ach" matches none.
    String[] words = line.substring(0, separator).split(" ");
    for (int i = 0; i < words.length; i++) {
      if (words[i].startsWith(search)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isFiltered(){return true; }
}
