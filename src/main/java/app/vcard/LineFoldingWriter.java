/*
 * Wraps another Writer and folds each line longer than maxLineLength by writing CRLF and then a
 * one-space indent; in quoted-printable mode it writes an '=' soft break before the CRLF instead.
 * currentLineLength carries the column across calls, so consecutive writes fold as one stream, and
 * each line ending in the input resets it.
 */
package app.vcard;

import com.github.mangstadt.vinnie.codec.EncoderException;
import com.github.mangstadt.vinnie.codec.QuotedPrintableCodec;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;

public final class LineFoldingWriter extends Writer {
   public final Writer out;
   public final String indent;
   /**
    * Null turns folding off, so writes pass through unchanged.
    */
   public Integer maxLineLength = 75;
   public int currentLineLength;

   public LineFoldingWriter(Writer out) {
      this.indent = " ";
      this.currentLineLength = 0;
      this.out = out;
   }

   @Override
   public void write(char[] buffer, int offset, int length) throws IOException {
      this.writeInternal(buffer, offset, length, false, (Charset)null);
   }

   // Folds lines longer than maxLineLength; in quoted-printable mode a soft line break
   // ('=') is written instead of the indent and escape sequences are not split.
   public void writeInternal(char[] buffer, int offset, int length, boolean qp, Charset charset) throws IOException {
      if (qp) {
         String value = new String(buffer, offset, length);
         // qp mode needs a non-null charset because its name is read here; the whole chunk is
         // encoded before folding.
         QuotedPrintableCodec codec = new QuotedPrintableCodec(charset.name());

         String s;
         try {
            s = codec.encode(value);
         } catch (EncoderException e) {
            throw new IOException(e);
         }

         buffer = s.toCharArray();
         length = buffer.length;
         offset = 0;
      }

      if (this.maxLineLength == null) {
         this.out.write(buffer, offset, length);
      } else {
         int end = offset + length;
         // In quoted-printable mode one column is held back for the '=' written before each break.
         int max = qp ? this.maxLineLength - 1 : this.maxLineLength;
         int skipChars = -1;
         int start = offset;

         for (int i = offset; i < end; ++i) {
            char ch = buffer[i];
            // After an '=', skipChars is 1 and then 2 on the two characters of its escape, and
            // returns to -1 on the next character.
            if (skipChars >= 0 && ++skipChars == 3) {
               skipChars = -1;
            }

            if (ch == '\n') {
               this.out.write(buffer, start, i - start + 1);
               start = i + 1;
               this.currentLineLength = 0;
            } else {
               if (ch == '\r') {
                  // A CR followed by LF is only counted here; the pair is written together when
                  // the LF arrives.
                  if (i != end - 1 && buffer[i + 1] == '\n') {
                     ++this.currentLineLength;
                     continue;
                  }

                  this.out.write(buffer, start, i - start + 1);
                  start = i + 1;
                  this.currentLineLength = 0;
                  continue;
               }

               if (ch == '=' && qp) {
                  skipChars = 0;
               }

               if (this.currentLineLength < max) {
                  ++this.currentLineLength;
               } else {
                  // Whitespace at the fold point stays at the end of the current line instead of
                  // opening the next one.
                  if (Character.isWhitespace(ch)) {
                     while(Character.isWhitespace(ch)) {
                        ++i;
                        if (i >= end - 1) {
                           break;
                        }

                        ch = buffer[i];
                     }

                     if (i >= end - 1) {
                        break;
                     }
                  }

                  // Moves the break past the escape's remaining characters so its three characters
                  // stay on one line.
                  if (skipChars > 0) {
                     i += 3 - skipChars;
                     if (i >= end - 1) {
                        break;
                     }
                  }

                  // Keeps a low surrogate on the same line as the high surrogate before it.
                  if (Character.isLowSurrogate(ch)) {
                     ++i;
                     if (i >= end - 1) {
                        break;
                     }
                  }

                  this.out.write(buffer, start, i - start);
                  if (qp) {
                     this.out.write(61);
                  }

                  this.out.write("\r\n");
                  start = i;
                  // Counts the character at i, which opens the new line. With the default 75, 80
                  // letters on an empty line give 75, then CRLF and a space, then the last 5, with
                  // the length ending at 6.
                  this.currentLineLength = 1;
                  if (!qp) {
                     this.out.write(this.indent);
                     this.currentLineLength += this.indent.length();
                  }
               }
            }
         }

         this.out.write(buffer, start, end - start);
      }
   }

   @Override
   public void flush() throws IOException {
      this.out.flush();
   }

   @Override
   public void close() throws IOException {
      this.out.close();
   }
}
