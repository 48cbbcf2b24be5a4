/*
 * Splits the create-ride-share screen from its presenter: the presenter loads settings and
 * directions and saves, while the view supplies each form field and receives the loaded data, the
 * saved AutoItem or a SaveError. SaveError has two kinds, made through generic() and
 * invalidPhone(); their private constructors keep code outside this contract class from creating
 * them directly.
 */
package lv.zentabex.app.sections.groups.rideshare.create;

import android.content.Context;

import lv.zentabex.api.groups.struct.AutoCar;
import lv.zentabex.api.groups.struct.AutoItem;
import lv.zentabex.api.groups.struct.GetAutoDirectionsRe;
import lv.zentabex.api.groups.struct.GetAutoSettingsRe;
import lv.zentabex.app.BasePresenter;
import lv.zentabex.app.BaseView;

public class CreateRideShareContract {

    interface Presenter extends BasePresenter {
        void loadInfo();

        void save();
    }

    interface View extends BaseView<Presenter> {
        AutoCar getCar();

        Integer getCarYear();

        Context getContext();

        int getDirection();

        String getNotes();

        String getPhone();

        Float getPrice();

        Integer getRegularDays();

        Long getRegularPeriodFrom();

        Long getRegularPeriodTo();

        int getRideType();

        Integer getSeats();

        Long getTimeFrom();

        Long getTimeTo();

        boolean isBackTwo();

        boolean isRegular();

        /**
         * The settings arrive with price and carYear already set to null when they were zero or
         * missing.
         */
        void onLoadSuccessful(GetAutoSettingsRe curSettings, GetAutoDirectionsRe directionsRe);

        void onSaveError(SaveError saveError);

        void onSavedSuccessfully(AutoItem autoItem);

        /**
         * Called only when an existing item was given, and always after onLoadSuccessful, so the
         * form is set up before it is filled.
         */
        void setAutoItem(AutoItem autoItem);
    }

    /**
     * Neither kind carries data, so callers tell them apart by their class alone.
     */
    static abstract class SaveError {
        static class InvalidPhone extends SaveError {
            private InvalidPhone() {
            }
        }

        static class GenericError extends SaveError {
            private GenericError() {
            }

        }
        static SaveError generic() { return new GenericError(); }

        static SaveError invalidPhone() { return new InvalidPhone(); }
    }
}
