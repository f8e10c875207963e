// Stand-in for AndroidX AppCompat (renamed internals): MenuBuilder.
package menu;

public class MenuModel {
}
