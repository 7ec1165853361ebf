/*
 * Static helpers that clean text carrying HTML entities and accented Latin letters.
 * decodeHtmlEntities replaces named, numeric, backslash-u and percent-escaped forms through a
 * table, then hands the result to decodeHexEntities for the remaining hex entities, then turns
 * non-breaking spaces into plain spaces. sanitizeFileName builds on that decoding, then strips
 * path and reserved characters to produce a file name. foldAccents lowercases text and removes
 * some accents so words can be compared. The items list filled by the constructors is not used by
 * any of the static methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TextUtils
{
  public TextUtils()
  {
    this.items = new ArrayList<>();
  }

  public TextUtils(String[] names)
  {
    this.items = new ArrayList<>();
    this.items.addAll(Arrays.asList(names));
  }

  public static String sanitizeFileName(String text)
  {
    // The cut happens before decoding, so an entity split by the 240-character boundary is left
    // partly cut and undecoded. A 240-character text passes through unchanged.
    if (text.length() >= 240)
    {
      text = text.substring(0, 240);
    }
    text = decodeHtmlEntities(text);
    // Cleans up joined name parts: "a_-_b_.zip" becomes "a-b.zip".
    text = text.replace(
      "_-_",
      "-");
    text = text.replace(
      "_.zip",
      ".zip");
    // Slashes become hyphens here, before the reserved-character removal below, so "a/b" ends as
    // "a-b" rather than "ab".
    text = text.replace(
      "/",
      "-");
    // Each pass halves runs of spaces without overlap, so two passes turn three or four spaces
    // into one, while eight end as two.
    text = text.replace(
      "  ",
      " ");
    text = text.replace(
      "  ",
      " ");
    text = text.replace(
      "\"",
      "");
    // Removes the characters ? * : < > | / and backslash outright.
    text = text.replaceAll(
      "(\\?)|(\\*)|(:)|<|>|(\\|)|(/)|(\\\\)",
      "");
    // Only ç, à, ê and û are folded to ASCII here, and other accented letters are kept.
    text = text.replace('\u00E7','c');
    text = text.replace('\u00E0','a');
    text = text.replace('\u00EA','e');
    text = text.replace('\u00FB','u');
    // Tabs and newlines become single spaces after the double-space collapse, so "a\t\tb" keeps
    // two spaces between the words.
    text = text.replaceAll(
      "\\s",
      " ");
    text = text.trim();
    return text;
  }

  /**
   * Each two-digit hex code is matched as &#xHH;, &#x0HH; and &#x00HH; in both letter cases, and
   * as a literal backslash-u00HH. For example, "&#x00E9;" and "&#xe9;" both become é.
   */
  public static String decodeHexEntities(String text)
  {
    // pairs of (replacement, hex code)
    String[] pairs = new String[]
    { "\u00E9"
    , "c9"
    , "\u00E9"
    , "e9" 
    , "\u00E8"
    , "e8" 
    , "\u00EB"
    , "eb" 
    , "\u00EA"
    , "ea"
    , "A"
    , "c0" 
    , "\u00E0"
    , "e0" 
    , "!"
    , "21" 
    , "\u00E7"
    , "e7" 
    , "\u00EE"
    , "ce" 
    , "\u00EE"
    , "ee" 
    , "\u00F4"
    , "f4" 
    , "\u00E2"
    , "e2" 
    , "\u00EF"
    , "ef" 
    , "\u00FB"
    , "fb" 
    , "\""
    , "ab" 
    , "\""
    , "bb" 
    , "\u00F9"
    , "f9" };

    // The table is read two entries at a time, and each code is tried in seven spellings against
    // the text.
    for (int i=0; i < pairs.length; i+= 2)
    {
      text = text.replace(
        "&#x" + pairs[i + 1] + ";",
        pairs[i]);
      text = text.replace(
        "&#x" + pairs[i + 1].toUpperCase()  + ";",
        pairs[i]);
      text = text.replace(
        "&#x0" + pairs[i + 1]  + ";",
        pairs[i]);
      text = text.replace(
        "&#x0" + pairs[i + 1].toUpperCase()  + ";",
        pairs[i]);
      text = text.replace(
        "&#x00" + pairs[i + 1]  + ";",
        pairs[i]);
      text = text.replace(
        "&#x00" + pairs[i + 1].toUpperCase()  + ";",
        pairs[i]);
    
      // The backslash form is matched only with the lowercase digits stored in the table, so a
      // literal backslash-u00E9 is left as it is.
      text = text.replace(
        "\\u00" + pairs[i + 1],
        pairs[i]);
    }
    
    return text;
  }
  
  /**
   * Entries are applied one after another, so earlier results feed later ones. "&amp;lt;" becomes
   * "&lt;" at the ampersand entry and then "<" at the later less-than entry. Reordering the table
   * changes the output.
   */
  public static String decodeHtmlEntities(String text)
  {
    // triples of (replacement, first encoding, second encoding)
    String[] pairs = new String[]
    { "\u00A9", "&copy;", "\\u00a9"
    , "\"", "&#34;", "&quot;"
    , "\"", "&rdquo;", "&ldquo;"
    , "\"", "&#x00AB;", "&#x00BB"
    , "'", "&#39;", "&apos;"
    , "'", "&#8217;", "&lsquo;"
    , "'", "&#039;", "&rsquo;"
    , "'", "&#39;", "\u2019"
    , "'", "&#x27;", "&#x2019;"
    , "'", "\\u2019", "&#x2019;"
    , "\"", "&#8220;", "&#8221;"
    , "", "&#8211;", "&#8230;"
    , "", "\\u0301", "\\u0301"
    , "&", "&#38;", "&amp;"
    , "&", "&#038;", "&amp;"
    , "<", "&#60;", "&lt;"
    , "<", "\\u003c", "\\u003c"
    , ">", "&#62;", "&gt;"
    , ">", "\\u003e", "\\u003e"
    , "euros", "&euro;", "&#8364;"
    , "euros", "\\u20ac", "\\u20ac"
    , "'", "\\u2019", "\\u2019"
    , "\u0153", "\\u0153", "\\u0153"
    , "Oe", "&OElig;", "&OElig;"
    , "-", "&mdash;", "&mdash;"
    , ".", "&#x2026;", "&#x2026"
    , " ", "&#160;", "&nbsp;"
    , " ", "&thinsp;", "&#xA0;"
    , " ", "&#x20;", "\\u00a0"
    , "\u00A1", "&#161;", "&iexcl;"
    , "\u00A2", "&#162;", "&cent;"
    , "\u00A3", "&#163;", "&pound;"
    , "\u00A4", "&#164;", "&curren;"
    , "\u00A5", "&#165;", "&yen;"
    , "\u00A6", "&#166;", "&brvbar;"
    , "\u00A7", "&#167;", "&sect;"
    , "\u00A8", "&#168;", "&uml;"
    , "\u00A9", "&#169;", "&copy;"
    , "\u00AB", "&#171;", "&laquo;"
    , "\u00AC", "&#172;", "&not;"
    , "\u00AD\u00AD", "&#173;", "&shy;"
    , "\u00AE", "&#174;", "&reg;"
    , "\u00AF", "&#175;", "&macr;"
    , "\u00B0", "&#176;", "&deg;"
    , "\u00B1", "&#177;", "&plusmn;"
    , "\u00B2", "&#178;", "&sup2;"
    , "\u00B3", "&#179;", "&sup3;"
    , "\u00B4", "&#180;", "&acute;"
    , "\u00B5", "&#181;", "&micro;"
    , "\u00B6", "&#182;", "&para;"
    , "\u00B7", "&#183;", "&middot;"
    , "\u00B8", "&#184;", "&cedil;"
    , "\u00B9", "&#185;", "&sup1;"
    , "\u00BA", "&#186;", "&ordm;"
    , "\u00BB", "&#187;", "&raquo;"
    , "\u00BC", "&#188;", "&frac14;"
    , "\u00BD", "&#189;", "&frac12;"
    , "\u00BE", "&#190;", "&frac34;"
    , "\u00BF", "&#191;", "&iquest;"
    , "\u00D7", "&#215;", "&times;"
    , "\u00F7", "&#247;", "&divide;"
    , "\u00C0", "&#192;", "&Agrave;"
    , "\u00C0", "&#xE0;", "&Agrave;"
    , ":", "&#x3A;", "&#x3A;"
    , "(", "&#x28;", "&#x28;"
    , ")", "&#x29;", "&#x29;"
    , "oe", "&oelig;", "&oelig;"
    , "\u00C1", "&#193;", "&Aacute;"
    , "\u00C2", "&#194;", "&Acirc;"
    , "oe", "&#x153;", "&#x153;"
    , "\u00F9", "&#xF9;", "&#xF9;"
    , "\u00C3", "&#195;", "&Atilde;"
    , "\u00C4", "&#196;", "&Auml;"
    , "\u00C5", "&#197;", "&Aring;"
    , "\u00C6", "&#198;", "&AElig;"
    , "\u00C7", "&#199;", "&Ccedil;"
    , "\u00C8", "&#200;", "&Egrave;"
    , "\u00E8", "&#xE8;", "&egrave;"
    , "\u00C9", "&#201;", "&Eacute;"
    , "\u00CA", "&#202;", "&Ecirc;"
    , "\u00CA", "&#xEA;", "&#x00EA;"
    , "\u00CA", "\\u00ea", "&#x00EA;"
    , "\u00CB", "&#203;", "&Euml;"
    , "\u00CC", "&#204;", "&Igrave;"
    , "\u00CD", "&#205;", "&Iacute;"
    , "\u00CE", "&#206;", "&Icirc;"
    , "\u00CE", "&#xEE;", "&Icirc;"
    , "\u00CF", "&#207;", "&Iuml;"
    , "\u00D0", "&#208;", "&ETH;"
    , "\u00D1", "&#209;", "&Ntilde;"
    , "\u00D2", "&#210;", "&Ograve;"
    , "\u00D3", "&#211;", "&Oacute;"
    , "\u00D4", "&#212;", "&Ocirc;"
    , "\u00D5", "&#213;", "&Otilde;"
    , "\u00D6", "&#214;", "&Ouml;"
    , "\u00D8", "&#216;", "&Oslash;"
    , "\u00D9", "&#217;", "&Ugrave;"
    , "\u00DA", "&#218;", "&Uacute;"
    , "\u00FB", "&#219;", "&Ucirc;"
    , "\u00DC", "&#220;", "&Uuml;"
    , "\u00DD", "&#221;", "&Yacute;"
    , "\u00DE", "&#222;", "&THORN;"
    , "\u00DF", "&#223;", "&szlig;"
    , "\u00E0", "&#224;", "&agrave;"
    , "\u00E0", "&#x00E0;", "\\u00e0"
    , "\u00E1", "&#225;", "&aacute;"
    , "\u00E2", "&#226;", "&acirc;"
    , "\u00E2", "\\u00e2", "&acirc;"
    , "\u00E3", "&#227;", "&atilde;"
    , "\u00E4", "&#228;", "&auml;"
    , "\u00E5", "&#229;", "&aring;"
    , "\u00E6", "&#230;", "&aelig;"
    , "\u00E7", "&#231;", "&ccedil;"
    , "\u00E7", "&#xE7;", "\\u00e7"
    , "\u00E8", "&#232;", "&egrave;"
    , "\u00E8", "\\u00e8", "\\u00E8"
    , "\u00E9", "&#233;", "&eacute;"
    , "\u00E9", "\\u00e9", "&eacute;"
    , "\u00E9", "%e9", "%E9"
    , "\u00E8", "%e8", "%E8"
    , " ", "%20", "%20"
    , "\u00EA", "&#234;", "&ecirc;"
    , "\u00EB", "&#235;", "&euml;"
    , "\u00EC", "&#236;", "&igrave;"
    , "\u00ED", "&#237;", "&iacute;"
    , "\u00EE", "&#238;", "&icirc;"
    , "\u00EF", "&#239;", "&iuml;"
    , "\u00EF", "&#239;", "&iuml;"
    , "\u00F0", "&#240;", "&eth;"
    , "\u00F1", "&#241;", "&ntilde;"
    , "\u00F2", "&#242;", "&ograve;"
    , "\u00F3", "&#243;", "&oacute;"
    , "\u00F4", "&#244;", "&ocirc;"
    , "\u00F4", "\\u00f4", "&#xF4;"
    , "\u00F5", "&#245;", "&otilde;"
    , "\u00F6", "&#246;", "&ouml;"
    , "\u00F8", "&#248;", "&oslash;"
    , "\u00F9", "&#249;", "&ugrave;"
    , "\u00FA", "&#250;", "&uacute;"
    , "\u00FB", "&#251;", "&ucirc;"
    , "\u00FC", "&#252;", "&uuml;"
    , "\u00FD", "&#253;", "&yacute;"
    , "\u00FE", "&#254;", "&thorn;"
    , "\u00FF", "&#255;", "&yuml;"
    };

    // Both encodings of a triple become its first element, using literal (non-regex) replacement.
    // Because "&amp;" appears in two consecutive triples, "&amp;amp;" ends as "&".
    for (int i=0; i < pairs.length; i+= 3)
    {
      text = text.replace(
        pairs[i + 1],
        pairs[i]);
      text = text.replace(
        pairs[i + 2],
        pairs[i]);
    }
    
    // Hex entities without a table entry, such as "&#x00E9;", are decoded here after the table has
    // run.
    text = decodeHexEntities(text);

    // Non-breaking space characters present in the input become ordinary spaces as the last step.
    text = text.replace("\u00A0", " ");
    
    return text;
  }
  
  /**
   * Lowercasing comes first, so capital É becomes é and then e; "  Été " gives "ete". Only é, è,
   * ë, â, ô, î and ï are folded, while à, ç, ê and û stay.
   */
  public static  String foldAccents(String text)
  {
    text = text.toLowerCase();
    text = text.replace( 'é','e' );
    text = text.replace( 'è','e' );
    text = text.replace( 'ë','e' );
    text = text.replace( 'â','a' );
    text = text.replace( 'ô','o' );
    text = text.replace( 'î','i' );
    text = text.replace( 'ï','i' );
    text = text.trim();      
    return text;
  }
  
  /**
   * Filled by the array constructor and read by no method in this class.
   */
  public List items;
}
