/*
 * Chooses which named parts of a GetGlobalStatsRe reply to request. Each name has a no-argument
 * method that switches it on and a boolean method that adds it to or removes it from _fields.
 * Every method returns this, so calls chain. The constructor registers the same seventeen names in
 * structFields, and all() and all(boolean) pass through to ApiSelect while keeping this subclass
 * as the return type. For example, new GetGlobalStatsReSelect().fans().likes().fans(false) adds
 * likes and then removes fans again.
 */
package lv.zentabex.api.d.lapas2015.select;

import lv.zentabex.api.ApiSelect;

public class GetGlobalStatsReSelect extends ApiSelect {
    /**
     * Shorthand for events(true); the other no-argument selectors below follow the same pattern
     * for their own names.
     */
    public GetGlobalStatsReSelect events() {
        return events(true);
    }
    public GetGlobalStatsReSelect fangrowth() {
        return fangrowth(true);
    }
    public GetGlobalStatsReSelect fans() {
        return fans(true);
    }
    public GetGlobalStatsReSelect fansAtLeast1() {
        return fansAtLeast1(true);
    }
    public GetGlobalStatsReSelect fansAverage() {
        return fansAverage(true);
    }
    public GetGlobalStatsReSelect fansJoined() {
        return fansJoined(true);
    }
    public GetGlobalStatsReSelect fansage() {
        return fansage(true);
    }
    public GetGlobalStatsReSelect images() {
        return images(true);
    }
    public GetGlobalStatsReSelect likes() {
        return likes(true);
    }
    public GetGlobalStatsReSelect pageviews() {
        return pageviews(true);
    }
    public GetGlobalStatsReSelect pollAnswers() {
        return pollAnswers(true);
    }
    public GetGlobalStatsReSelect pollQuestions() {
        return pollQuestions(true);
    }
    public GetGlobalStatsReSelect recommends() {
        return recommends(true);
    }
    public GetGlobalStatsReSelect say() {
        return say(true);
    }
    public GetGlobalStatsReSelect top10pages() {
        return top10pages(true);
    }
    public GetGlobalStatsReSelect userPages() {
        return userPages(true);
    }
    public GetGlobalStatsReSelect video() {
        return video(true);
    }

    /**
     * Adds or removes the exact string "events". It must match the entry the constructor adds to
     * structFields, so renaming one without the other breaks the pairing.
     */
    public GetGlobalStatsReSelect events(boolean enable) {
        if (enable) _fields.add("events");
        else _fields.remove("events");
        return this;
    }
    public GetGlobalStatsReSelect fangrowth(boolean enable) {
        if (enable) _fields.add("fangrowth");
        else _fields.remove("fangrowth");
        return this;
    }
    public GetGlobalStatsReSelect fans(boolean enable) {
        if (enable) _fields.add("fans");
        else _fields.remove("fans");
        return this;
    }
    public GetGlobalStatsReSelect fansAtLeast1(boolean enable) {
        if (enable) _fields.add("fansAtLeast1");
        else _fields.remove("fansAtLeast1");
        return this;
    }
    public GetGlobalStatsReSelect fansAverage(boolean enable) {
        if (enable) _fields.add("fansAverage");
        else _fields.remove("fansAverage");
        return this;
    }
    public GetGlobalStatsReSelect fansJoined(boolean enable) {
        if (enable) _fields.add("fansJoined");
        else _fields.remove("fansJoined");
        return this;
    }
    public GetGlobalStatsReSelect fansage(boolean enable) {
        if (enable) _fields.add("fansage");
        else _fields.remove("fansage");
        return this;
    }
    public GetGlobalStatsReSelect images(boolean enable) {
        if (enable) _fields.add("images");
        else _fields.remove("images");
        return this;
    }
    public GetGlobalStatsReSelect likes(boolean enable) {
        if (enable) _fields.add("likes");
        else _fields.remove("likes");
        return this;
    }
    public GetGlobalStatsReSelect pageviews(boolean enable) {
        if (enable) _fields.add("pageviews");
        else _fields.remove("pageviews");
        return this;
    }
    public GetGlobalStatsReSelect pollAnswers(boolean enable) {
        if (enable) _fields.add("pollAnswers");
        else _fields.remove("pollAnswers");
        return this;
    }
    public GetGlobalStatsReSelect pollQuestions(boolean enable) {
        if (enable) _fields.add("pollQuestions");
        else _fields.remove("pollQuestions");
        return this;
    }
    public GetGlobalStatsReSelect recommends(boolean enable) {
        if (enable) _fields.add("recommends");
        else _fields.remove("recommends");
        return this;
    }
    public GetGlobalStatsReSelect say(boolean enable) {
        if (enable) _fields.add("say");
        else _fields.remove("say");
        return this;
    }
    public GetGlobalStatsReSelect top10pages(boolean enable) {
        if (enable) _fields.add("top10pages");
        else _fields.remove("top10pages");
        return this;
    }
    public GetGlobalStatsReSelect userPages(boolean enable) {
        if (enable) _fields.add("userPages");
        else _fields.remove("userPages");
        return this;
    }
    /**
     * This is the last of the per-name toggles. Adding a new reply part takes a no-argument
     * method, a boolean method and a structFields entry in the constructor.
     */
    public GetGlobalStatsReSelect video(boolean enable) {
        if (enable) _fields.add("video");
        else _fields.remove("video");
        return this;
    }

    /**
     * Overridden only to narrow the return type, so all() can sit in the middle of a chain of
     * GetGlobalStatsReSelect calls. ApiSelect.all() does the work.
     */
    @Override
    public GetGlobalStatsReSelect all() {
        super.all();
        return this;
    }

    /**
     * Narrows all(boolean) the same way; the enable flag is passed through unchanged.
     */
    @Override
    public GetGlobalStatsReSelect all(boolean enable) {
        super.all(enable);
        return this;
    }

    /**
     * Sets _T and _CL and registers every selectable name. The _CL string names GetGlobalStatsRe,
     * and _T here is 1345, not the 1341 that the GetGlobalStats request uses.
     */
    public GetGlobalStatsReSelect() {
        super();
        this._T = 1345;
        this._CL = "D\\Lapas2015__GetGlobalStatsRe";
        structFields.add("events");
        structFields.add("fangrowth");
        structFields.add("fans");
        // The seventeen entries match the seventeen selector names one to one, though fansage is
        // listed here before fansAtLeast1.
        structFields.add("fansage");
        structFields.add("fansAtLeast1");
        structFields.add("fansAverage");
        structFields.add("fansJoined");
        structFields.add("images");
        structFields.add("likes");
        structFields.add("pageviews");
        structFields.add("pollAnswers");
        structFields.add("pollQuestions");
        structFields.add("recommends");
        structFields.add("say");
        structFields.add("top10pages");
        structFields.add("userPages");
        structFields.add("video");
    }
}
