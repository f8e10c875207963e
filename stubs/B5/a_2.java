// Stand-in for the consent SDK (renamed): FormError.
package B5;

public class a_2 {
}
