/*
 * Builds the list of Workout field names that a request should return. Each of the 21 fields has
 * two methods: a no-argument method that selects it, and a boolean method that adds or removes its
 * name in the inherited _fields collection. Every method returns this, so calls can be chained, as
 * in new WorkoutSelect().id().sport().encodedPolyline(false). The constructor registers the same
 * 21 names in structFields and sets the same _T and _CL values that Workout sets. The name strings
 * must match the JSON keys that Workout.init reads and Workout.toJSON writes.
 */
package lv.zentabex.api.endomondo.select;

import lv.zentabex.api.ApiSelect;

public class WorkoutSelect extends ApiSelect {
    /**
     * The no-argument methods from here on are shortcuts that pass true to their boolean form, so
     * each one only adds its field name and never removes it.
     */
    public WorkoutSelect altitudeMax() {
        return altitudeMax(true);
    }

    public WorkoutSelect altitudeMin() {
        return altitudeMin(true);
    }

    public WorkoutSelect ascentTotal() {
        return ascentTotal(true);
    }

    public WorkoutSelect cadenceAvg() {
        return cadenceAvg(true);
    }

    public WorkoutSelect cadenceMax() {
        return cadenceMax(true);
    }

    public WorkoutSelect caloriesTotal() {
        return caloriesTotal(true);
    }

    public WorkoutSelect descentTotal() {
        return descentTotal(true);
    }

    public WorkoutSelect distanceTotal() {
        return distanceTotal(true);
    }

    public WorkoutSelect durationTotal() {
        return durationTotal(true);
    }

    /**
     * Selecting encodedPolyline asks for the field that Workout stores as a String, unlike the
     * numeric fields around it.
     */
    public WorkoutSelect encodedPolyline() {
        return encodedPolyline(true);
    }

    public WorkoutSelect endTime() {
        return endTime(true);
    }

    public WorkoutSelect heartRateAvg() {
        return heartRateAvg(true);
    }

    public WorkoutSelect heartRateMax() {
        return heartRateMax(true);
    }

    public WorkoutSelect id() {
        return id(true);
    }

    public WorkoutSelect privacy() {
        return privacy(true);
    }

    public WorkoutSelect source() {
        return source(true);
    }

    public WorkoutSelect speedMax() {
        return speedMax(true);
    }

    public WorkoutSelect sport() {
        return sport(true);
    }

    public WorkoutSelect startTime() {
        return startTime(true);
    }

    public WorkoutSelect stepsTotal() {
        return stepsTotal(true);
    }

    public WorkoutSelect url() {
        return url(true);
    }


    /**
     * Passing true adds the literal name to _fields and false removes it. The method then returns
     * this, so after altitudeMax() and later altitudeMax(false) the name has been passed first to
     * add and then to remove. If the string changes, it must also change in the constructor's
     * structFields entry and in Workout's JSON keys.
     */
    public WorkoutSelect altitudeMax(boolean select) {
        if (select) _fields.add("altitudeMax");
        else _fields.remove("altitudeMax");
        return this;
    }

    public WorkoutSelect altitudeMin(boolean select) {
        if (select) _fields.add("altitudeMin");
        else _fields.remove("altitudeMin");
        return this;
    }

    public WorkoutSelect ascentTotal(boolean select) {
        if (select) _fields.add("ascentTotal");
        else _fields.remove("ascentTotal");
        return this;
    }

    public WorkoutSelect cadenceAvg(boolean select) {
        if (select) _fields.add("cadenceAvg");
        else _fields.remove("cadenceAvg");
        return this;
    }

    public WorkoutSelect cadenceMax(boolean select) {
        if (select) _fields.add("cadenceMax");
        else _fields.remove("cadenceMax");
        return this;
    }

    public WorkoutSelect caloriesTotal(boolean select) {
        if (select) _fields.add("caloriesTotal");
        else _fields.remove("caloriesTotal");
        return this;
    }

    public WorkoutSelect descentTotal(boolean select) {
        if (select) _fields.add("descentTotal");
        else _fields.remove("descentTotal");
        return this;
    }

    public WorkoutSelect distanceTotal(boolean select) {
        if (select) _fields.add("distanceTotal");
        else _fields.remove("distanceTotal");
        return this;
    }

    public WorkoutSelect durationTotal(boolean select) {
        if (select) _fields.add("durationTotal");
        else _fields.remove("durationTotal");
        return this;
    }

    public WorkoutSelect encodedPolyline(boolean select) {
        if (select) _fields.add("encodedPolyline");
        else _fields.remove("encodedPolyline");
        return this;
    }

    public WorkoutSelect endTime(boolean select) {
        if (select) _fields.add("endTime");
        else _fields.remove("endTime");
        return this;
    }

    public WorkoutSelect heartRateAvg(boolean select) {
        if (select) _fields.add("heartRateAvg");
        else _fields.remove("heartRateAvg");
        return this;
    }

    public WorkoutSelect heartRateMax(boolean select) {
        if (select) _fields.add("heartRateMax");
        else _fields.remove("heartRateMax");
        return this;
    }

    /**
     * The id field is selected or dropped exactly like the measurement fields; nothing here forces
     * it to be selected.
     */
    public WorkoutSelect id(boolean select) {
        if (select) _fields.add("id");
        else _fields.remove("id");
        return this;
    }

    public WorkoutSelect privacy(boolean select) {
        if (select) _fields.add("privacy");
        else _fields.remove("privacy");
        return this;
    }

    public WorkoutSelect source(boolean select) {
        if (select) _fields.add("source");
        else _fields.remove("source");
        return this;
    }

    public WorkoutSelect speedMax(boolean select) {
        if (select) _fields.add("speedMax");
        else _fields.remove("speedMax");
        return this;
    }

    public WorkoutSelect sport(boolean select) {
        if (select) _fields.add("sport");
        else _fields.remove("sport");
        return this;
    }

    public WorkoutSelect startTime(boolean select) {
        if (select) _fields.add("startTime");
        else _fields.remove("startTime");
        return this;
    }

    public WorkoutSelect stepsTotal(boolean select) {
        if (select) _fields.add("stepsTotal");
        else _fields.remove("stepsTotal");
        return this;
    }

    /**
     * This is the last per-field toggle, and its name matches the last structFields entry in the
     * constructor.
     */
    public WorkoutSelect url(boolean select) {
        if (select) _fields.add("url");
        else _fields.remove("url");
        return this;
    }


    /**
     * The override delegates to ApiSelect.all() and then returns this typed as WorkoutSelect, so a
     * chain such as all().url(false) can keep calling the field methods.
     */
    @Override
    public WorkoutSelect all() {
        super.all();
        return this;
    }

    /**
     * Same narrowing as all(); the boolean is passed through unchanged to the inherited
     * implementation.
     */
    @Override
    public WorkoutSelect all(boolean select) {
        super.all(select);
        return this;
    }

    /**
     * The constructor has to run before any toggle is used, because it fills structFields and sets
     * the identifying values shared with Workout.
     */
    public WorkoutSelect() {
        _T = 1285;
        _CL = "Endomondo__Workout";

        // These are the 21 names in the same order as the toggle methods. A field added to Workout
        // needs an entry here plus a pair of toggle methods.
        structFields.add("altitudeMax");
        structFields.add("altitudeMin");
        structFields.add("ascentTotal");
        structFields.add("cadenceAvg");
        structFields.add("cadenceMax");
        structFields.add("caloriesTotal");
        structFields.add("descentTotal");
        structFields.add("distanceTotal");
        structFields.add("durationTotal");
        structFields.add("encodedPolyline");
        structFields.add("endTime");
        structFields.add("heartRateAvg");
        structFields.add("heartRateMax");
        structFields.add("id");
        structFields.add("privacy");
        structFields.add("source");
        structFields.add("speedMax");
        structFields.add("sport");
        structFields.add("startTime");
        structFields.add("stepsTotal");
        structFields.add("url");
    }

}
