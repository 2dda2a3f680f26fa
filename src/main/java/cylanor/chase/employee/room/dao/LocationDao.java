package cylanor.chase.employee.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import cylanor.chase.employee.room.entity.LocationEntity;
import io.reactivex.Maybe;

/** The offline location cache, oldest row first. */
@Dao
public interface LocationDao {
    @Insert
    void insert(LocationEntity location);

    @Query("SELECT * FROM locations ORDER BY id")
    Maybe<List<LocationEntity>> getLocations();

    @Query("SELECT * FROM locations ORDER BY id")
    List<LocationEntity> getSyncLocations();

    @Query("SELECT * FROM locations ORDER BY id DESC LIMIT 1")
    LocationEntity getLastLocation();

    @Query("DELETE FROM locations")
    void deleteAll();

    @Delete
    void delete(List<LocationEntity> locations);
}
