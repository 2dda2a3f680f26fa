/*
 * Gives the app one shared access point to stored locations, using the LocationDao it takes from
 * ChaseAppDatabase.getInstance when the repository is built. The Sync methods call the DAO on the
 * caller's thread and return its result directly. deleteAll, getLastLocation and insert wrap the
 * DAO call in an Observable that runs on the io scheduler and delivers callbacks on the main
 * thread. getInstance creates the single instance lazily, so the DAO is looked up on first use.
 */
package cylanor.chase.employee.room.repository

import android.annotation.SuppressLint

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.App
import cylanor.chase.employee.room.dao.LocationDao
import cylanor.chase.employee.room.database.ChaseAppDatabase
import cylanor.chase.employee.room.entity.LocationEntity
import cylanor.chase.employee.utils.L

class LocationRepository private constructor() {

    private val disposable = CompositeDisposable()
    /**
     * Assigned once in init. Every call goes through ?., so a null DAO makes each call do nothing
     * and the Sync methods return null.
     */
    private var locationDao: LocationDao? = null

    init {
        val db = ChaseAppDatabase.getInstance(App.getInstance())
        locationDao = db.getLocationDao()
    }

    fun deleteAll() {
        disposable.add(
                Observable.create<String> {
                    locationDao?.deleteAll()
                    // The DAO delete returns nothing, so an empty string is emitted only so that
                    // the success callback runs.
                    it.onNext("")
                    it.onComplete()
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            L.d(TAG, "deleteAll() success")
                        }, {
                            L.d(TAG, "deleteAll() error: ${it.message}")
                        })
        )
    }

    /**
     * A null result means there was no DAO and nothing was deleted.
     */
    fun deleteAllSync(): Unit? {
        return locationDao?.deleteAll()
    }

    /** Deletes the given rows on the calling thread, leaving any cached since they were read. */
    fun deleteSync(locations: List<LocationEntity>): Unit? {
        return locationDao?.delete(locations)
    }

    /**
     * Returns the DAO's Maybe without subscribing, so the caller picks the schedulers.
     */
    fun getLocations(): Maybe<MutableList<LocationEntity>>? {
        return locationDao?.getLocations()
    }

    fun getSyncLocations(): MutableList<LocationEntity>? {
        return locationDao?.getSyncLocations()
    }

    @SuppressLint("CheckResult")
    fun getLastLocation(onFetchLocation: (lacationEntity: LocationEntity) -> Unit, onError: () -> Unit) {
        // subscribeOn moves this query to the io scheduler even though it is chained after
        // observeOn, and both callbacks run on the main thread.
        Observable.create<LocationEntity> {
            if (locationDao?.getLastLocation() != null) {
                it.onNext(locationDao?.getLastLocation()!!)
            } else {
                // When there is no stored location, the error goes to onError, which takes no
                // argument, so the Throwable itself is dropped.
                it.onError(Throwable())
            }
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ onFetchLocation(it) }, { onError() })
    }

    fun insert(model: LocationEntity) {
        // The insert completes on its own, so nothing holds its subscription. Success and failure
        // of the insert are both ignored.
        Observable.create<String> {
                    locationDao?.insert(model)
                    it.onComplete()
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, {})
    }

    companion object {
        private const val TAG = "LocationRepository"

        @Volatile
        private var instance: LocationRepository? = null

        /**
         * instance is volatile, so once it is set the outer check skips the lock. The second check
         * inside the lock stops two threads that both saw null from each building a repository.
         */
        fun getInstance(): LocationRepository {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LocationRepository()
                    }
                }
            }

            return instance!!
        }
    }
}
