package cylanor.chase.employee.room.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * One location fix kept while the device is offline. The keys match the fields of employee_location,
 * so OfflineLocationRequest sends the rows to save_offline_location as they are.
 */
@Entity(tableName = "locations")
public class LocationEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String lat;

    public String lon;

    public String location;

    public String meters;

    @SerializedName("battry_percentage")
    public String battryPercentage;

    public String speed;

    /** When the fix was taken, "yyyy-MM-dd HH:mm:ss". */
    @SerializedName("date_time")
    public String dateTime;
}
