/*
 * Adds the caption, category, link and title fields of a basic post to the base selection. It uses
 * the same add-or-remove toggles, each of which returns this.
 */
package lv.zentabex.api.affiches.select;

@SuppressWarnings("WeakerAccess")
public class PostBasicSelect extends PostBaseSelect {

    public PostBasicSelect caption() {
        return caption(true);
    }

    public PostBasicSelect caption(boolean include) {
        if(include)
            _fields.add("caption");
        else
            _fields.remove("caption");
        return this;
    }

    public PostBasicSelect category() {
        return category(true);
    }

    public PostBasicSelect category(boolean include) {
        if(include)
            _fields.add("category");
        else
            _fields.remove("category");
        return this;
    }

    public PostBasicSelect link() {
        return link(true);
    }

    public PostBasicSelect link(boolean include) {
        if(include)
            _fields.add("link");
        else
            _fields.remove("link");
        return this;
    }

    public PostBasicSelect title() {
        return title(true);
    }

    public PostBasicSelect title(boolean include) {
        if(include)
            _fields.add("title");
        else
            _fields.remove("title");
        return this;
    }


    /**
     * Returning this as PostBasicSelect keeps subclass methods reachable, so new
     * PostBasicSelect().all().title(false) compiles. Without the override, all() would return
     * PostBaseSelect and title would not be visible.
     */
    @Override
	public PostBasicSelect all() {
        super.all();
        return this;
	}

    @Override
	public PostBasicSelect all(boolean state) {
        super.all(state);
        return this;
	}

    /**
     * The implicit super() runs first, so structFields gets the four base names before these four.
     * The assignments below replace those made by PostBaseSelect's constructor.
     */
    public PostBasicSelect(){
        _T = 2854;
        _CL = "Affiches__PostBasic";
        structFields.add("caption");
        structFields.add("category");
        structFields.add("link");
        structFields.add("title");
    }

}
