package api.service.base;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates AutoValue_MapConfig with equals, hashCode and toString over these
 * properties.
 */
@AutoValue
public abstract class MapConfig {

    public abstract String styleName();

    public abstract Float minZoom();

    public abstract Float maxZoom();

    public abstract Float centerLatitude();

    public abstract Float centerLongitude();

    public abstract Float scale();

    public abstract Float tilt();

    public abstract String styleId();

    public abstract Float bearing();

    public abstract Boolean enabled();

    public abstract String language();

    public abstract Boolean visible();

    public static MapConfig.Builder builder() {
        return new AutoValue_MapConfig.Builder();
    }

    /**
     * Only these three properties can be set through the builder.
     */
    @AutoValue.Builder
    abstract public static class Builder {

        public abstract MapConfig build();

        public abstract Builder setEnabled(Boolean isEnabled);

        public abstract Builder setStyleName(String styleName);

        public abstract Builder setVisible(Boolean isVisible);
    }
}
