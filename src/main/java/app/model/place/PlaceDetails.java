/*
 * Parcelable record of a place: identifiers, sizes, address and coordinates, contact details,
 * prices, and ranking and category values. The constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must always change together. Nullable Integer fields
 * travel as a presence byte plus an int, and booleans as a single byte. The getters only return
 * fields, and several of them box primitive ints to Integer.
 */
package app.model.place;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class PlaceDetails implements Parcelable {

    public int version;
    /**
     * Optional: null is parcelled as a lone 0 byte, and a value as a 1 byte followed by the int.
     */
    public Integer orderId = null;
    public Integer parentId = null;
    public String title;
    /**
     * Primitive sizes and depth are always written, and they default to 0 when unset.
     */
    public int widthPx;
    public int heightPx;
    public int depth;
    public String tagLine;
    public int index;
    public String street;
    public String city;
    public String state;
    /**
     * Latitude and longitude are written back to back as doubles, latitude first, with no range
     * check.
     */
    public double latitude;
    public double longitude;
    public String address;
    public String postalCode;
    public String countryCode;
    public Integer rating = null;
    public Integer reviewCount = null;
    public Integer score = null;
    /**
     * Parcelled as one byte, 1 for true and 0 for false.
     */
    public boolean open;
    public String phone = null;
    public String email = null;
    public String website = null;
    public Integer minPrice = null;
    public Integer maxPrice = null;
    public String fax;
    public Integer capacity = null;
    public String description;
    public String notes;
    public int seats;
    public int floors;
    public String label;
    /**
     * Boxed Boolean, but never null after unparcelling, since any nonzero byte reads as true and
     * zero reads as false.
     */
    public Boolean active;
    public int level;
    public String token;
    public String region;
    public int rank;
    public int count;
    public int weight;
    public int bitmask;
    /**
     * category and subCategory are optional like orderId, and they are the last nullable pair
     * before priority.
     */
    public Integer category = null;
    public Integer subCategory = null;
    public int priority;



    /**
     * A Parcel carries no field names, so one missing or extra read shifts every later value.
     */
    public PlaceDetails(Parcel in) {
        this.version = in.readInt();
        // Trace: a presence byte 1 followed by int 42 gives orderId 42; a lone 0 gives null, and
        // the next read belongs to parentId.
        this.orderId = in.readByte() == 0 ? null : in.readInt();
        this.parentId = in.readByte() == 0 ? null : in.readInt();
        this.title = in.readString();
        this.widthPx = in.readInt();
        this.heightPx = in.readInt();
        this.depth = in.readInt();
        this.tagLine = in.readString();
        this.index = in.readInt();
        this.street = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        // Two doubles, read as latitude then longitude.
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.address = in.readString();
        this.postalCode = in.readString();
        this.countryCode = in.readString();
        this.rating = in.readByte() == 0 ? null : in.readInt();
        this.reviewCount = in.readByte() == 0 ? null : in.readInt();
        this.score = in.readByte() == 0 ? null : in.readInt();
        // Any nonzero byte reads as true.
        this.open = in.readByte() != 0;
        this.phone = in.readString();
        this.email = in.readString();
        this.website = in.readString();
        this.minPrice = in.readByte() == 0 ? null : in.readInt();
        this.maxPrice = in.readByte() == 0 ? null : in.readInt();
        this.fax = in.readString();
        this.capacity = in.readByte() == 0 ? null : in.readInt();
        this.description = in.readString();
        this.notes = in.readString();
        this.seats = in.readInt();
        this.floors = in.readInt();
        this.label = in.readString();
        // Always yields a non-null Boolean.
        this.active = in.readByte() != 0;
        this.level = in.readInt();
        this.token = in.readString();
        this.region = in.readString();
        this.rank = in.readInt();
        this.count = in.readInt();
        this.weight = in.readInt();
        this.bitmask = in.readInt();
        this.category = in.readByte() == 0 ? null : in.readInt();
        this.subCategory = in.readByte() == 0 ? null : in.readInt();
        // priority is the final value in the parcel.
        this.priority = in.readInt();
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    /**
     * minPrice and maxPrice are independent optionals; nothing here enforces an order between
     * them.
     */
    public Integer getMaxPrice() {
        return maxPrice;
    }

    public String getWebsite() {
        return website;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public Integer getScore() {
        return score;
    }

    /**
     * Boxes the primitive floors, so the result is never null, unlike getters over the nullable
     * Integer fields.
     */
    public Integer getFloors() {
        return floors;
    }

    public String getStreet() {
        return street;
    }


    public String getCity() {
        return city;
    }


    public String getState() {
        return state;
    }
    public String getTitle() {
        return title;
    }

    /**
     * Returns the int bitmask boxed; no bits are interpreted here.
     */
    public Integer getBitmask() {
        return bitmask;
    }

    public Integer getWeight() {
        return weight;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getRegion() {
        return region;
    }

    public Integer getCategory() {
        return category;
    }

    public Integer getSeats() {
        return seats;
    }

    /**
     * Null only if assigned directly, since the parcel constructor always sets a value.
     */
    public Boolean getActive() {
        return active;
    }

    public boolean isOpen() {
        return open;
    }

    static {
        String platform = "Android - " + Build.VERSION.RELEASE;
    }

    public static final Creator<PlaceDetails> CREATOR = new Creator<PlaceDetails>() {
        @Override
        public PlaceDetails createFromParcel(Parcel in) {
            // Delegates to the parcel constructor, which consumes exactly what writeToParcel
            // produced.
            return new PlaceDetails(in);
        }

        @Override
        public PlaceDetails[] newArray(int size) {
            // Returns an array of null slots for the framework to fill.
            return new PlaceDetails[size];
        }
    };

    public int getVersion() {
        return version;
    }

    public String getLabel2() {
        return label;
    }

    public String getFax() {
        return fax;
    }

    public Integer getSubCategory() {
        return subCategory;
    }

    public Integer getLevel() {
        return level;
    }

    public String getToken() {
        return token;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The width, height and depth getters box their primitive fields, so they never return null.
     */
    public Integer getWidthPx() {
        return widthPx;
    }
    public Integer getHeightPx() {
        return heightPx;
    }

    public Integer getDepth() {
        return depth;
    }

    /**
     * Returns null when the parcel carried a 0 presence byte for rating.
     */
    public Integer getRating() {
        return rating;
    }

    public Integer getReviewCount() {
        return reviewCount;
    }

    /**
     * Unlike most numeric getters here, this one returns the primitive int.
     */
    public int getIndex() {
        return index;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }
    public Integer getCount() {
        return count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the parcel constructor field for field. Each nullable Integer is written as a 0
        // byte when null, or as a 1 byte then its int; for example, rating 4 becomes 1 followed by
        // 4.
        dest.writeInt(version);
        if (orderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderId);
        }
        if (parentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(parentId);
        }
        dest.writeString(title);
        dest.writeInt(widthPx);
        dest.writeInt(heightPx);
        dest.writeInt(depth);
        dest.writeString(tagLine);
        dest.writeInt(index);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
        dest.writeString(postalCode);
        dest.writeString(countryCode);
        // rating, reviewCount and score follow countryCode, each with its own presence byte.
        if (rating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rating);
        }
        if (reviewCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reviewCount);
        }
        if (score == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(score);
        }
        // Written as 1 or 0; the reader accepts any nonzero byte as true.
        dest.writeByte((byte) (open ? 1 : 0));
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(website);
        if (minPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minPrice);
        }
        if (maxPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxPrice);
        }
        dest.writeString(fax);
        if (capacity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(capacity);
        }
        dest.writeString(description);
        dest.writeString(notes);
        dest.writeInt(seats);
        dest.writeInt(floors);
        dest.writeString(label);
        // active is unboxed here, so it needs a non-null value when this runs.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(level);
        dest.writeString(token);
        dest.writeString(region);
        dest.writeInt(rank);
        dest.writeInt(count);
        dest.writeInt(weight);
        dest.writeInt(bitmask);
        if (category == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(category);
        }
        if (subCategory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(subCategory);
        }
        // Written last, matching the final read in the constructor.
        dest.writeInt(priority);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Boxes the primitive rank; never null, unlike rating or score.
     */
    public Integer getRank() {
        return rank;
    }

    /**
     * tagLine sits between depth and index in the parcel order.
     */
    public String getTagLine() {
        return tagLine;
    }
}
