/*
 * Builds the set of Blogs__Category field names to request, on top of ApiSelect. Each no-argument
 * method forwards to its boolean twin with true, and each boolean method adds its name to the
 * inherited _fields when true or removes it when false. Every toggle returns this, so calls can be
 * chained. The constructor sets _T and _CL and fills structFields with the ten names the toggles
 * use. The all overrides defer to ApiSelect but return CategorySelect, so a chain keeps access to
 * these methods.
 */
package lv.zentabex.api.blogs.select;

import lv.zentabex.api.ApiSelect;

public class CategorySelect extends ApiSelect {

    /**
     * Shorthand for continent(true); each no-argument method below follows the same pattern for
     * its own field name.
     */
    public CategorySelect continent() {
        return continent(true);
    }

    public CategorySelect iFollow() {
        return iFollow(true);
    }

    public CategorySelect id() {
        return id(true);
    }

    public CategorySelect imageLarge() {
        return imageLarge(true);
    }

    public CategorySelect imageSmall() {
        return imageSmall(true);
    }

    public CategorySelect name() {
        return name(true);
    }

    public CategorySelect notifications() {
        return notifications(true);
    }

    public CategorySelect posts() {
        return posts(true);
    }

    public CategorySelect title() {
        return title(true);
    }

    public CategorySelect type() {
        return type(true);
    }

    /**
     * With true the literal "continent" is added to _fields, with false it is removed; both
     * branches return this, so in continent().continent(false) the second call undoes the first.
     */
    public CategorySelect continent( boolean option ) {
        if (option){
            _fields.add("continent");
            return this;
        }
        _fields.remove("continent");
        return this;
    }

    public CategorySelect iFollow( boolean option ) {
        if (option){
            _fields.add("iFollow");
            return this;
        }
        _fields.remove("iFollow");
        return this;
    }

    public CategorySelect id( boolean option ) {
        if (option){
            _fields.add("id");
            return this;
        }
        _fields.remove("id");
        return this;
    }

    public CategorySelect imageLarge( boolean option ) {
        if (option){
            _fields.add("imageLarge");
            return this;
        }
        _fields.remove("imageLarge");
        return this;
    }

    public CategorySelect imageSmall( boolean option ) {
        if (option){
            _fields.add("imageSmall");
            return this;
        }
        _fields.remove("imageSmall");
        return this;
    }

    public CategorySelect name( boolean option ) {
        if (option){
            _fields.add("name");
            return this;
        }
        _fields.remove("name");
        return this;
    }

    public CategorySelect notifications( boolean option ) {
        if (option){
            _fields.add("notifications");
            return this;
        }
        _fields.remove("notifications");
        return this;
    }

    public CategorySelect posts( boolean option ) {
        if (option){
            _fields.add("posts");
            return this;
        }
        _fields.remove("posts");
        return this;
    }

    public CategorySelect title( boolean option ) {
        if (option){
            _fields.add("title");
            return this;
        }
        _fields.remove("title");
        return this;
    }

    public CategorySelect type( boolean option ) {
        if (option){
            _fields.add("type");
            return this;
        }
        _fields.remove("type");
        return this;
    }

    /**
     * Overridden only to narrow the return type from ApiSelect to CategorySelect, so after all() a
     * caller can still chain, for example, posts(false).
     */
    @Override
    public CategorySelect all() {
        super.all();
        return this;
    }

    /**
     * Passes option_full straight to ApiSelect and returns this for chaining; what the flag
     * changes is decided there.
     */
    @Override
    public CategorySelect all(boolean option_full) {
        super.all(option_full);
        return this;
    }

    /**
     * Sets the inherited _T and _CL for this kind, then registers in structFields each of the ten
     * names that a toggle here writes into _fields, with each string matching its method's literal
     * exactly.
     */
    public CategorySelect() {
        _T = 1841;
        _CL = "Blogs__Category";

        structFields.add("continent");
        structFields.add("id");
        structFields.add("iFollow");
        structFields.add("imageLarge");
        structFields.add("imageSmall");
        structFields.add("name");
        structFields.add("notifications");
        structFields.add("posts");
        structFields.add("title");
        structFields.add("type");
    }

}
