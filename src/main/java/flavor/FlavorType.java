package flavor;

/** The platform the SDK is built into; the host app's flavor is sent as its name. */
public enum FlavorType {
    NATIVE("native"),
    FLUTTER("flutter"),
    REACT_NATIVE("react_native"),
    UNITY("unity"),
    XAMARIN("xamarin");

    private final String flavor;

    FlavorType(String flavor) {
        this.flavor = flavor;
    }

    public String getFlavor() {
        return flavor;
    }
}
