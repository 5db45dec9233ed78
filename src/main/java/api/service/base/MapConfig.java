/*
 * Immutable map display settings; AutoValue generates the implementation and the builder from
 * these abstract accessors. Create instances through builder(). The generated build() throws
 * IllegalStateException when a required property was never set. The generated class also provides
 * value-based equals, hashCode and toString.
 */
package api.service.base;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MapConfig {

    public abstract String styleName();

    @Nullable public abstract Float minZoom();

    @Nullable public abstract Float maxZoom();

    /**
     * Latitude and longitude are independent nullable values; nothing here checks that both are
     * set together or that they fall within any range.
     */
    @Nullable public abstract Float centerLatitude();

    @Nullable public abstract Float centerLongitude();

    @Nullable public abstract Float scale();

    @Nullable public abstract Float tilt();

    @Nullable public abstract String styleId();

    @Nullable public abstract Float bearing();

    public abstract Boolean enabled();

    @Nullable public abstract String language();

    public abstract Boolean visible();

    public static MapConfig.Builder builder() {
        return new AutoValue_MapConfig.Builder();
    }

    /**
     * styleName, enabled and visible are required; the other properties stay null when unset.
     */
    @AutoValue.Builder
    abstract public static class Builder {

        /**
         * Fails if setStyleName, setEnabled or setVisible was not called; unset nullable
         * properties come out as null.
         */
        public abstract MapConfig build();

        public abstract Builder setEnabled(Boolean isEnabled);

        public abstract Builder setStyleName(String styleName);

        public abstract Builder setVisible(Boolean isVisible);

        public abstract Builder setMinZoom(Float minZoom);

        public abstract Builder setMaxZoom(Float maxZoom);

        public abstract Builder setCenterLatitude(Float centerLatitude);

        public abstract Builder setCenterLongitude(Float centerLongitude);

        public abstract Builder setScale(Float scale);

        public abstract Builder setTilt(Float tilt);

        public abstract Builder setStyleId(String styleId);

        public abstract Builder setBearing(Float bearing);

        public abstract Builder setLanguage(String language);
    }
}
