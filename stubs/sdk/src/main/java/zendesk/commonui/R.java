/*
 * Stand-in for the resource ids of the Zendesk SDK's common UI module (zendesk.commonui.R),
 * used because Zendesk is not served by Maven Central. The app only reads R.id.container
 * (EditListActivity, as an inflate parent). In a real build the library's id and the app's id of
 * the same name are one merged id; here it points at the app's R.id.container.
 */
package zendesk.commonui;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int container = com.bravazo.online.R.id.container;
    }
}
