/*
 * Stand-in for the CarouselView library's CarouselModel (alirezat775.lib.carouselview),
 * used because the alirezat775 carousel view is not served by Maven Central. Only what this app calls.
 */
package alirezat775.lib.carouselview;

/** Base class of the items a {@link CarouselAdapter} holds. */
public abstract class CarouselModel {
}
