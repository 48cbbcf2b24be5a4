/*
 * Builds the set of Blogs__Item field names to request, in the same shape as the other select
 * classes in this package, on top of ApiSelect. Each of the forty-two no-argument methods forwards
 * to its boolean overload with true. Each boolean overload adds one literal name to the inherited
 * _fields when true or removes it when false, and returns this. For example, new
 * ItemSelect().id().title().views(false) adds "id", then "title", then removes "views". The
 * constructor sets _T and _CL and registers the same forty-two names in structFields. The all
 * overrides delegate to ApiSelect and keep the ItemSelect return type.
 */
package lv.zentabex.api.blogs.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {

    /**
     * Shorthand for blocksData(true); every no-argument method in this run works the same way, so
     * a selection can be written as a chain of bare calls.
     */
    public ItemSelect blocksData() {
        return blocksData(true);
    }

    public ItemSelect canEdit() {
        return canEdit(true);
    }

    public ItemSelect canEditContent() {
        return canEditContent(true);
    }

    public ItemSelect categories() {
        return categories(true);
    }

    public ItemSelect comments() {
        return comments(true);
    }

    public ItemSelect commentsCount() {
        return commentsCount(true);
    }

    public ItemSelect disableComments() {
        return disableComments(true);
    }

    public ItemSelect embeds() {
        return embeds(true);
    }

    public ItemSelect favorite() {
        return favorite(true);
    }

    public ItemSelect firstEmbed() {
        return firstEmbed(true);
    }

    public ItemSelect following() {
        return following(true);
    }

    public ItemSelect hasEmbeds() {
        return hasEmbeds(true);
    }

    public ItemSelect hasImages() {
        return hasImages(true);
    }

    public ItemSelect href() {
        return href(true);
    }

    /**
     * Requests "id" through id(true); like the rest, this selects only the name, and the returned
     * object is the same instance, not a copy.
     */
    public ItemSelect id() {
        return id(true);
    }

    public ItemSelect image() {
        return image(true);
    }

    public ItemSelect images() {
        return images(true);
    }

    public ItemSelect introText() {
        return introText(true);
    }

    /**
     * Forwards to is18plus(true), whose literal "is18plus" matches the method name character for
     * character.
     */
    public ItemSelect is18plus() {
        return is18plus(true);
    }

    public ItemSelect isDraft() {
        return isDraft(true);
    }

    public ItemSelect jsonText() {
        return jsonText(true);
    }

    public ItemSelect like() {
        return like(true);
    }

    public ItemSelect permissions() {
        return permissions(true);
    }

    public ItemSelect publish() {
        return publish(true);
    }

    public ItemSelect readMore() {
        return readMore(true);
    }

    public ItemSelect readTime() {
        return readTime(true);
    }

    public ItemSelect rssLink() {
        return rssLink(true);
    }

    public ItemSelect sayItem() {
        return sayItem(true);
    }

    public ItemSelect sayPid() {
        return sayPid(true);
    }

    /**
     * Along with scheduleHour, scheduleMinute and scheduled, this is a separate name; selecting
     * one adds no other to _fields.
     */
    public ItemSelect scheduleDate() {
        return scheduleDate(true);
    }

    public ItemSelect scheduleHour() {
        return scheduleHour(true);
    }

    public ItemSelect scheduleMinute() {
        return scheduleMinute(true);
    }

    public ItemSelect scheduled() {
        return scheduled(true);
    }

    public ItemSelect shortUrl() {
        return shortUrl(true);
    }

    public ItemSelect text() {
        return text(true);
    }

    public ItemSelect title() {
        return title(true);
    }

    public ItemSelect ts() {
        return ts(true);
    }

    public ItemSelect unseen() {
        return unseen(true);
    }

    public ItemSelect user() {
        return user(true);
    }

    public ItemSelect userInSpotlight() {
        return userInSpotlight(true);
    }

    public ItemSelect users() {
        return users(true);
    }

    public ItemSelect views() {
        return views(true);
    }

    /**
     * Both branches end in return this; the flag chooses only between _fields.add and
     * _fields.remove of "blocksData".
     */
    public ItemSelect blocksData( boolean option ) {
        if (option){
            _fields.add("blocksData");
            return this;
        }
        _fields.remove("blocksData");
        return this;
    }

    public ItemSelect canEdit( boolean option ) {
        if (option){
            _fields.add("canEdit");
            return this;
        }
        _fields.remove("canEdit");
        return this;
    }

    public ItemSelect canEditContent( boolean option ) {
        if (option){
            _fields.add("canEditContent");
            return this;
        }
        _fields.remove("canEditContent");
        return this;
    }

    public ItemSelect categories( boolean option ) {
        if (option){
            _fields.add("categories");
            return this;
        }
        _fields.remove("categories");
        return this;
    }

    /**
     * A false argument removes "comments" from _fields; for example, after all(), comments(false)
     * drops that one name and leaves the rest.
     */
    public ItemSelect comments( boolean option ) {
        if (option){
            _fields.add("comments");
            return this;
        }
        _fields.remove("comments");
        return this;
    }

    public ItemSelect commentsCount( boolean option ) {
        if (option){
            _fields.add("commentsCount");
            return this;
        }
        _fields.remove("commentsCount");
        return this;
    }

    public ItemSelect disableComments( boolean option ) {
        if (option){
            _fields.add("disableComments");
            return this;
        }
        _fields.remove("disableComments");
        return this;
    }

    public ItemSelect embeds( boolean option ) {
        if (option){
            _fields.add("embeds");
            return this;
        }
        _fields.remove("embeds");
        return this;
    }

    /**
     * Same add-or-remove rule, applied to the literal "favorite".
     */
    public ItemSelect favorite( boolean option ) {
        if (option){
            _fields.add("favorite");
            return this;
        }
        _fields.remove("favorite");
        return this;
    }

    public ItemSelect firstEmbed( boolean option ) {
        if (option){
            _fields.add("firstEmbed");
            return this;
        }
        _fields.remove("firstEmbed");
        return this;
    }

    public ItemSelect following( boolean option ) {
        if (option){
            _fields.add("following");
            return this;
        }
        _fields.remove("following");
        return this;
    }

    public ItemSelect hasEmbeds( boolean option ) {
        if (option){
            _fields.add("hasEmbeds");
            return this;
        }
        _fields.remove("hasEmbeds");
        return this;
    }

    public ItemSelect hasImages( boolean option ) {
        if (option){
            _fields.add("hasImages");
            return this;
        }
        _fields.remove("hasImages");
        return this;
    }

    public ItemSelect href( boolean option ) {
        if (option){
            _fields.add("href");
            return this;
        }
        _fields.remove("href");
        return this;
    }

    /**
     * Calling id(false) after id() removes the name the first call added, so the order of toggle
     * calls on one name decides the outcome: the last call wins.
     */
    public ItemSelect id( boolean option ) {
        if (option){
            _fields.add("id");
            return this;
        }
        _fields.remove("id");
        return this;
    }

    public ItemSelect image( boolean option ) {
        if (option){
            _fields.add("image");
            return this;
        }
        _fields.remove("image");
        return this;
    }

    public ItemSelect images( boolean option ) {
        if (option){
            _fields.add("images");
            return this;
        }
        _fields.remove("images");
        return this;
    }

    public ItemSelect introText( boolean option ) {
        if (option){
            _fields.add("introText");
            return this;
        }
        _fields.remove("introText");
        return this;
    }

    /**
     * The string passed to _fields must match the one registered in structFields, here "is18plus",
     * because each toggle writes the exact literal from its constructor entry.
     */
    public ItemSelect is18plus( boolean option ) {
        if (option){
            _fields.add("is18plus");
            return this;
        }
        _fields.remove("is18plus");
        return this;
    }

    public ItemSelect isDraft( boolean option ) {
        if (option){
            _fields.add("isDraft");
            return this;
        }
        _fields.remove("isDraft");
        return this;
    }

    public ItemSelect jsonText( boolean option ) {
        if (option){
            _fields.add("jsonText");
            return this;
        }
        _fields.remove("jsonText");
        return this;
    }

    public ItemSelect like( boolean option ) {
        if (option){
            _fields.add("like");
            return this;
        }
        _fields.remove("like");
        return this;
    }

    public ItemSelect permissions( boolean option ) {
        if (option){
            _fields.add("permissions");
            return this;
        }
        _fields.remove("permissions");
        return this;
    }

    /**
     * Adds or removes "publish" and returns this for chaining.
     */
    public ItemSelect publish( boolean option ) {
        if (option){
            _fields.add("publish");
            return this;
        }
        _fields.remove("publish");
        return this;
    }

    public ItemSelect readMore( boolean option ) {
        if (option){
            _fields.add("readMore");
            return this;
        }
        _fields.remove("readMore");
        return this;
    }

    public ItemSelect readTime( boolean option ) {
        if (option){
            _fields.add("readTime");
            return this;
        }
        _fields.remove("readTime");
        return this;
    }

    public ItemSelect rssLink( boolean option ) {
        if (option){
            _fields.add("rssLink");
            return this;
        }
        _fields.remove("rssLink");
        return this;
    }

    public ItemSelect sayItem( boolean option ) {
        if (option){
            _fields.add("sayItem");
            return this;
        }
        _fields.remove("sayItem");
        return this;
    }

    /**
     * Adds or removes "sayPid"; the name is used as it stands, like every other literal here.
     */
    public ItemSelect sayPid( boolean option ) {
        if (option){
            _fields.add("sayPid");
            return this;
        }
        _fields.remove("sayPid");
        return this;
    }

    public ItemSelect scheduleDate( boolean option ) {
        if (option){
            _fields.add("scheduleDate");
            return this;
        }
        _fields.remove("scheduleDate");
        return this;
    }

    public ItemSelect scheduleHour( boolean option ) {
        if (option){
            _fields.add("scheduleHour");
            return this;
        }
        _fields.remove("scheduleHour");
        return this;
    }

    public ItemSelect scheduleMinute( boolean option ) {
        if (option){
            _fields.add("scheduleMinute");
            return this;
        }
        _fields.remove("scheduleMinute");
        return this;
    }

    /**
     * Handles "scheduled" only; it does not touch the scheduleDate, scheduleHour or scheduleMinute
     * entries.
     */
    public ItemSelect scheduled( boolean option ) {
        if (option){
            _fields.add("scheduled");
            return this;
        }
        _fields.remove("scheduled");
        return this;
    }

    public ItemSelect shortUrl( boolean option ) {
        if (option){
            _fields.add("shortUrl");
            return this;
        }
        _fields.remove("shortUrl");
        return this;
    }

    public ItemSelect text( boolean option ) {
        if (option){
            _fields.add("text");
            return this;
        }
        _fields.remove("text");
        return this;
    }

    public ItemSelect title( boolean option ) {
        if (option){
            _fields.add("title");
            return this;
        }
        _fields.remove("title");
        return this;
    }

    /**
     * Adds or removes "ts" and returns this for chaining.
     */
    public ItemSelect ts( boolean option ) {
        if (option){
            _fields.add("ts");
            return this;
        }
        _fields.remove("ts");
        return this;
    }

    public ItemSelect unseen( boolean option ) {
        if (option){
            _fields.add("unseen");
            return this;
        }
        _fields.remove("unseen");
        return this;
    }

    public ItemSelect user( boolean option ) {
        if (option){
            _fields.add("user");
            return this;
        }
        _fields.remove("user");
        return this;
    }

    public ItemSelect userInSpotlight( boolean option ) {
        if (option){
            _fields.add("userInSpotlight");
            return this;
        }
        _fields.remove("userInSpotlight");
        return this;
    }

    public ItemSelect users( boolean option ) {
        if (option){
            _fields.add("users");
            return this;
        }
        _fields.remove("users");
        return this;
    }

    /**
     * Last toggle in the class; like the others it adds or removes its own name, "views", and
     * returns this.
     */
    public ItemSelect views( boolean option ) {
        if (option){
            _fields.add("views");
            return this;
        }
        _fields.remove("views");
        return this;
    }

    /**
     * Calls ApiSelect.all() and returns this typed as ItemSelect, so a chain such as
     * all().text(false) compiles without a cast.
     */
    @Override
    public ItemSelect all() {
        super.all();
        return this;
    }

    /**
     * Passes option_full through unchanged; its effect is decided in ApiSelect, and this override
     * only keeps the ItemSelect return type.
     */
    @Override
    public ItemSelect all(boolean option_full) {
        super.all(option_full);
        return this;
    }

    /**
     * Sets the inherited _T and _CL identifying this kind, then adds one structFields entry for
     * each of the forty-two toggle methods, using identical strings.
     */
    public ItemSelect() {
        _T = 1877;
        _CL = "Blogs__Item";

        structFields.add("blocksData");
        structFields.add("canEdit");
        structFields.add("canEditContent");
        structFields.add("categories");
        structFields.add("comments");
        structFields.add("commentsCount");
        structFields.add("disableComments");
        structFields.add("embeds");
        structFields.add("favorite");
        structFields.add("firstEmbed");
        structFields.add("following");
        structFields.add("hasEmbeds");
        structFields.add("hasImages");
        structFields.add("href");
        structFields.add("id");
        structFields.add("image");
        structFields.add("images");
        structFields.add("introText");
        structFields.add("is18plus");
        structFields.add("isDraft");
        structFields.add("jsonText");
        structFields.add("like");
        structFields.add("permissions");
        structFields.add("publish");
        structFields.add("readMore");
        structFields.add("readTime");
        structFields.add("rssLink");
        structFields.add("sayItem");
        structFields.add("sayPid");
        // In this list "scheduled" comes before the three schedule entries, while the methods
        // declare it after them; only the set of names matches the toggles, not their order.
        structFields.add("scheduled");
        structFields.add("scheduleDate");
        structFields.add("scheduleHour");
        structFields.add("scheduleMinute");
        structFields.add("shortUrl");
        structFields.add("text");
        structFields.add("title");
        structFields.add("ts");
        structFields.add("unseen");
        structFields.add("user");
        structFields.add("userInSpotlight");
        structFields.add("users");
        structFields.add("views");
    }

}
