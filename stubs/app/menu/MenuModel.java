// Stand-in for AndroidX AppCompat (renamed internals): MenuBuilder.
package app.menu;

public class MenuModel {
}
