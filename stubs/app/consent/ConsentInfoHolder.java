// Stand-in for the consent SDK: the holder of the app's ConsentInformation.
package app.consent;

public class ConsentInfoHolder {
    private final ConsentForm form;

    public ConsentInfoHolder(ConnectionManager manager) {
        form = new ConsentForm(manager);
    }

    public ConsentForm get() {
        return form;
    }
}
