/*
 * Stand-in for the CarouselView library's CarouselListener (alirezat775.lib.carouselview),
 * used because the alirezat775 carousel view is not served by Maven Central. Only what this app calls.
 */
package alirezat775.lib.carouselview;

public interface CarouselListener {
    void onScroll(int direction, int position);

    void onPositionChange(int currentPosition);
}
