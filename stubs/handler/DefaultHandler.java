// Plain stand-in for handler.DefaultHandler of the unknown library behind registry.AppRegistry;
// QApplication only adds one to the registry's handler list. It does nothing.
package handler;

public class DefaultHandler {
}
