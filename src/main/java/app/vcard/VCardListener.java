/*
 * Declares callbacks for parse events: properties, named component starts and ends, warnings and
 * version values, each given the vinnie Context it occurred in.
 */
package app.vcard;

import com.github.mangstadt.vinnie.VObjectProperty;
import com.github.mangstadt.vinnie.io.Context;
import com.github.mangstadt.vinnie.io.Warning;

public interface VCardListener {
   void onProperty(VObjectProperty property, Context context);

   void onComponentBegin(String name, Context context);

   void onComponentEnd(String name, Context context);

   void onWarning(Warning warning, VObjectProperty property, Exception exception, Context context);

   void onVersion(String version, Context context);
}
