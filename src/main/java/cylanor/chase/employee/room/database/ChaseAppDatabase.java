package cylanor.chase.employee.room.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import cylanor.chase.employee.room.dao.LocationDao;
import cylanor.chase.employee.room.entity.LocationEntity;

/** The app's Room database; Room's annotation processor writes ChaseAppDatabase_Impl at build time. */
@Database(entities = {LocationEntity.class}, version = 1, exportSchema = false)
public abstract class ChaseAppDatabase extends RoomDatabase {
    private static volatile ChaseAppDatabase instance;

    public abstract LocationDao getLocationDao();

    public static ChaseAppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ChaseAppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), ChaseAppDatabase.class, "chase_app.db").build();
                }
            }
        }
        return instance;
    }
}
