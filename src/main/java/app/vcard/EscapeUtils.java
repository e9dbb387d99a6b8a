/*
 * Backslash-escapes text for comma- and semicolon-delimited values, and builds or splits such
 * lists. A backslash goes before each comma, semicolon and backslash. split and unescapeRange undo
 * this, treating a backslash as protecting the next character and turning an escaped n or N into
 * the platform line separator.
 */
package app.vcard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class EscapeUtils {
   /**
    * Read from the running system, so the text produced for an escaped n depends on the platform.
    */
   public static final String LINE_SEPARATOR = System.getProperty("line.separator");

   public static String escape(String value) {
      // Created only at the first character needing escape, so an input without one is returned as
      // the same instance. For example, "a,b" creates it at index 1, copies "a", then appends "\,"
      // and "b", giving "a\,b".
      StringBuilder sb = null;

      for(int i = 0; i < value.length(); ++i) {
         char ch = value.charAt(i);
         switch(ch) {
         case ',':
         case ';':
         case '\\':
            if (sb == null) {
               sb = new StringBuilder(value.length() * 2);
               sb.append(value.substring(0, i));
            }

            sb.append('\\');
            sb.append(ch);
            break;
         default:
            if (sb != null) {
               sb.append(ch);
            }
         }
      }

      return sb == null ? value : sb.toString();
   }

   /**
    * Appends into the caller's builder; commas get a backslash only when escapeComma is true, and
    * newlines pass through unchanged.
    */
   public static void escapeInto(String value, StringBuilder sb, boolean escapeComma) {
      for(int i = 0; i < value.length(); ++i) {
         char ch = value.charAt(i);
         switch(ch) {
         case ',':
            if (escapeComma) {
               sb.append('\\');
            }
            break;
         case ';':
         case '\\':
            sb.append('\\');
         }

         sb.append(ch);
      }

   }

   public static ArrayList split(char delimiter, int limit, String value) {
      // An empty value yields an empty list rather than one empty piece, while "a;" yields "a" and
      // an empty string.
      if (value.length() == 0) {
         return new ArrayList(0);
      } else {
         ArrayList pieces = new ArrayList();
         boolean escaping = false;
         int startIndex = 0;

         for(int i = 0; i < value.length(); ++i) {
            char ch = value.charAt(i);
            // Skipping the character after a backslash keeps an escaped delimiter such as "\;"
            // from splitting; unescapeRange removes the backslash later.
            if (escaping) {
               escaping = false;
            } else if (ch == delimiter) {
               pieces.add(unescapeRange(startIndex, i, value));
               startIndex = i + 1;
               // Once limit - 1 pieces exist, everything after the last delimiter becomes the
               // final piece, so split(';', 2, "a;b;c") gives "a" and "b;c". A limit of 0 or less
               // never stops early.
               if (limit > 0 && pieces.size() == limit - 1) {
                  break;
               }
            } else if (ch == '\\') {
               escaping = true;
            }
         }

         pieces.add(unescapeRange(startIndex, value.length(), value));
         return pieces;
      }
   }

   public static String unescapeRange(int start, int end, String value) {
      StringBuilder sb = null;
      boolean escaping = false;

      for(int i = start; i < end; ++i) {
         char ch = value.charAt(i);
         if (escaping) {
            if (sb == null) {
               sb = new StringBuilder(end - start);
               // Seeded with the text before the backslash, hence i - 1; for "a\,b" it starts as
               // "a" and ends as "a,b".
               sb.append(value.substring(start, i - 1));
            }

            switch(ch) {
            case 'N':
            case 'n':
               sb.append(LINE_SEPARATOR);
               break;
            default:
               sb.append(ch);
            }

            escaping = false;
         } else {
            switch(ch) {
            case '\\':
               escaping = true;
               break;
            default:
               if (sb != null) {
                  sb.append(ch);
               }
            }
         }
      }

      if (sb != null) {
         return sb.toString();
      } else {
         return start == 0 && end == value.length() ? value : value.substring(start, end);
      }
   }

   public static String unescape(String value) {
      return unescapeRange(0, value.length(), value);
   }

   /**
    * Null elements become the text null, so ["a,b", null] gives "a\,b,null"; the outer while(true)
    * returns after one pass.
    */
   public static String joinValues(List values) {
      StringBuilder sb = new StringBuilder();
      boolean first = true;
      Iterator iterator = values.iterator();

      while(true) {
         while(iterator.hasNext()) {
            Object value = iterator.next();
            if (!first) {
               sb.append(',');
            }

            if (value == null) {
               sb.append("null");
            } else {
               escapeInto(value.toString(), sb, true);
            }

            first = false;
         }

         return sb.toString();
      }
   }

   public static String joinList(List list, boolean escapeCommas, boolean canOmitTrailingSemicolons) {
      StringBuilder sb = new StringBuilder();
      boolean first = true;
      Iterator iterator = list.iterator();

      while(true) {
         while(iterator.hasNext()) {
            Object obj = iterator.next();
            if (!first) {
               sb.append(';');
            }

            if (obj == null) {
               sb.append("null");
            } else {
               escapeInto(obj.toString(), sb, escapeCommas);
            }

            first = false;
         }

         // With the flag false, trailing semicolons are trimmed, so ["a", "", ""] gives "a;;" and
         // then "a".
         if (!canOmitTrailingSemicolons) {
            int i;
            for(i = sb.length() - 1; i >= 0 && sb.charAt(i) == ';'; --i) {
            }

            sb.setLength(i + 1);
         }

         return sb.toString();
      }
   }

   /**
    * Each outer item must be a List, or the cast throws ClassCastException; [["a","b"],["c"]]
    * gives "a,b;c".
    */
   public static String joinNested(List list, boolean canOmitTrailingSemicolons) {
      StringBuilder sb = new StringBuilder();
      boolean firstOuter = true;

      for (Object item : list) {
         List innerList = (List) item;
         if (!firstOuter) {
            sb.append(';');
         }

         boolean firstInner = true;

         for (Object obj : innerList) {
            if (!firstInner) {
               sb.append(',');
            }

            if (obj == null) {
               sb.append("null");
            } else {
               escapeInto(obj.toString(), sb, true);
            }

            firstInner = false;
         }

         firstOuter = false;
      }

      if (!canOmitTrailingSemicolons) {
         int i;
         for(i = sb.length() - 1; i >= 0 && sb.charAt(i) == ';'; --i) {
         }

         sb.setLength(i + 1);
      }

      return sb.toString();
   }
}
