/*
 * Drives the create-ride-share form: loadInfo fetches ride settings and the group's directions
 * together, and save builds a SaveAutoItem request from the view's fields and sends it. Load
 * results reach the view on the main thread as one pair, after which any given AutoItem is pushed
 * into the form; a failed load shows a retry dialog that calls loadInfo again. The single
 * disposable tracks the one running load, which onPause stops and onResume restarts, while save
 * requests are held in a RequestReference that onPause cancels.
 */
package lv.zentabex.app.sections.groups.rideshare.create;

import androidx.core.util.Pair;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import lv.zentabex.api.groups.GetAutoDirections;
import lv.zentabex.api.groups.GetAutoSettings;
import lv.zentabex.api.groups.SaveAutoItem;
import lv.zentabex.api.groups.select.AutoItemSelect;
import lv.zentabex.api.groups.struct.AutoItem;
import lv.zentabex.api.groups.struct.GetAutoDirectionsRe;
import lv.zentabex.api.groups.struct.GetAutoSettingsRe;
import lv.zentabex.api.location.select.PlaceSelect;
import lv.zentabex.api.say.select.ItemSelect;
import lv.zentabex.app.App;
import lv.zentabex.app.data.remote.api.RequestReference;
import lv.zentabex.app.sections.common.feed.FeedHolder;
import lv.zentabex.app.sections.say.holders.RideShareHolder;
import lv.zentabex.app.utils.ErrorRetryDialog;

public class CreateRideSharePresenter implements CreateRideShareContract.Presenter {

    private final CreateRideShareContract.View view;
    private final AutoItem autoItem;
    private final Integer groupId;
    private final GetAutoSettings settings;
    private final GetAutoDirections directions;
    /**
     * Holds in-flight save requests so onPause can cancel them.
     */
    private final RequestReference requests;

    private Disposable disposable;

    /**
     * Set by onPause when a load was still running, and cleared by the next onResume that restarts
     * it.
     */
    private boolean reloadOnResume;

    /**
     * Calling setPresenter here means building the presenter is enough to bind it to the view.
     */
    CreateRideSharePresenter(CreateRideShareContract.View view, Integer groupId, AutoItem autoItem) {
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");
        this.view.setPresenter(this);
        this.groupId = groupId;
        this.autoItem = autoItem;

        requests = new RequestReference();

        settings = new GetAutoSettings();

        directions = new GetAutoDirections();
        // Directions are limited to the given group and ask only for each place's id and name.
        directions.addSelect(new PlaceSelect().id().name());
        directions.gid = groupId;
    }

    @SuppressWarnings("ConstantConditions")
    private void showLoaded(Pair<GetAutoSettingsRe, GetAutoDirectionsRe> pair) {
        view.onLoadSuccessful(pair.first, pair.second);
        if (autoItem != null) view.setAutoItem(autoItem);
    }

    private void showLoadError(Throwable throwable) {
        // The retry runs loadInfo, which disposes this failed subscription and starts a new one;
        // the throwable itself is not shown to the user.
        ErrorRetryDialog.show(view.getContext(), this::loadInfo);
    }

    private void reportSaveError(String code) {
        final CreateRideShareContract.SaveError error = toSaveError(code);
        view.onSaveError(error);
    }

    /**
     * Only the exact code "invalid phone" maps to a specific error and any other code becomes
     * generic; a null code throws in the string switch.
     */
    private static CreateRideShareContract.SaveError toSaveError(String code) {
        switch (code) {
            case "invalid phone":
                return CreateRideShareContract.SaveError.invalidPhone();

            default:
                return CreateRideShareContract.SaveError.generic();
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void loadInfo() {
        // Drops any earlier load so only one pair of results ever reaches the view.
        if (disposable != null) disposable.dispose();

        // zip emits once, after both requests succeed; if either fails, only the error handler
        // runs.
        disposable = Single.zip(
                settings.toSingle().map(re -> {

                    // The price is rounded first, so a missing price or one such as 0.3 counts as
                    // zero and becomes null, while 0.5 rounds to 1 and is kept.
                    if (Math.round(MoreObjects.firstNonNull(re.price, 0f)) == 0) {
                        re.price = null;
                    }

                    // A missing or zero car year becomes null.
                    if (MoreObjects.firstNonNull(re.carYear, 0) == 0) {
                        re.carYear = null;
                    }

                    return re;
                }),
                directions.toSingle(),
                Pair::new
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                            showLoaded(pair);
                        },
                        throwable -> {
                            showLoadError(throwable);
                        }
                );

        App.getInstance().call(settings, directions);
    }

    @Override
    public void onPause() {
        // Stops the load and cancels pending saves. onResume restarts a load that was stopped.
        reloadOnResume = disposable != null && !disposable.isDisposed();
        // reloadOnResume is worked out before this dispose, because afterwards isDisposed would
        // always report true.
        if (disposable != null) disposable.dispose();
        requests.cancel();
    }

    @Override
    public void onResume() {
        // A load that had already finished is not repeated, and saves cancelled on pause are never
        // resent.
        if (reloadOnResume) {
            reloadOnResume = false;
            loadInfo();
        }
    }

    // despite how the naming might look, it's also used for updating existing autoItems
    @Override
    public void save() {
        final SaveAutoItem saveAutoItem = new SaveAutoItem();
        // A given AutoItem supplies its id; without one the id stays null.
        saveAutoItem.id = autoItem != null ? autoItem.id : null;
        saveAutoItem.type = view.getRideType();
        saveAutoItem.gid = groupId;

        // A driver ride needs times and car fields. A passenger ride needs only times. Other types
        // send no times.
        if (saveAutoItem.type == SaveAutoItem.TYPE_DRIVER) {
            // A regular ride also sends its repeat days and the end of the repeat period.
            if (view.isRegular()) {

                saveAutoItem.regular = true;
                saveAutoItem.days = view.getRegularDays();

                // start date of the regular period
                final Calendar regularCal = Calendar.getInstance();
                // This value and getTimeFrom are unboxed from Long, so a null from the view throws
                // here.
                regularCal.setTimeInMillis(view.getRegularPeriodFrom());

                // chosen ride time, its hour and minute are used
                final Calendar dateCal = Calendar.getInstance();
                dateCal.setTimeInMillis(view.getTimeFrom());

                // set the time hh:mm to regular date
                for (int f : new int[] {Calendar.HOUR_OF_DAY, Calendar.MINUTE}) {
                    // Copies only hour and minute: a period starting on a day at 00:00 with a
                    // chosen time of 08:30 gives that day at 08:30, while seconds and milliseconds
                    // stay those of the period start.
                    regularCal.set(f, dateCal.get(f));
                }

                // Milliseconds become whole seconds; checkedCast throws IllegalArgumentException
                // when the seconds do not fit in an int.
                saveAutoItem.dateTimeFrom = Ints.checkedCast(regularCal.getTimeInMillis() / 1000);
                // Unlike the start, the end time is sent as chosen and is not moved onto the
                // period's start date.
                saveAutoItem.dateTimeTo = Ints.checkedCast(view.getTimeTo() / 1000);
                saveAutoItem.dateRepeatTo = Ints.checkedCast(view.getRegularPeriodTo() / 1000);

            } else {
                saveAutoItem.dateTimeFrom = Ints.checkedCast(view.getTimeFrom() / 1000);
                saveAutoItem.dateTimeTo = Ints.checkedCast(view.getTimeTo() / 1000);
            }

            saveAutoItem.backTwo = view.isBackTwo();
            // getCar must be non-null for a driver ride.
            saveAutoItem.carModel = view.getCar().id;
            // The car year may be null and is sent as such.
            saveAutoItem.carYear = view.getCarYear();

        } else if (saveAutoItem.type == SaveAutoItem.TYPE_PASSENGER) {

            saveAutoItem.dateTimeFrom = Ints.checkedCast(view.getTimeFrom() / 1000);
            saveAutoItem.dateTimeTo = Ints.checkedCast(view.getTimeTo() / 1000);
        }

        // These fields are sent for every ride type, including ones that send no times.
        saveAutoItem.direction = view.getDirection();
        saveAutoItem.price = view.getPrice();
        saveAutoItem.seats = view.getSeats();
        saveAutoItem.phone = view.getPhone();
        saveAutoItem.notes = view.getNotes();

        // These selects decide which fields the saved item comes back with, including the ones
        // RideShareHolder and FeedHolder ask for.
        saveAutoItem.addSelect(RideShareHolder.getSelects());
        saveAutoItem.addSelect(new AutoItemSelect().gid().sayItem().dateRepeatTo());
        saveAutoItem.addSelect(new ItemSelect()
                .id()
                .content()
                .canRecommend()
                .pinned()
                .showDisplayReason()
                .displayReasonUsers()
                .comments()
                .created()
                .galleryItem()
                .event()
                .recCount()
                .recommended()
                .suggestions()
                .user().withUsers().shortUrl()
                .favorite()
                .canDelete()
                .views()
                .embed()
                .highlight()
                .canRemoveTag()
                .permissions()
                .hideFollow()
                .canEdit()
        );
        saveAutoItem.addSelect(FeedHolder.getSelects());

        // On success the view gets the returned AutoItem; on error the code string goes through
        // toSaveError before reaching the view.
        saveAutoItem.setOnSuccessListener(view::onSavedSuccessfully);
        saveAutoItem.setOnErrorListener(this::reportSaveError);

        // Added to requests so a pause cancels it before a result can arrive.
        requests.add(App.getInstance().call(saveAutoItem));
    }
}
