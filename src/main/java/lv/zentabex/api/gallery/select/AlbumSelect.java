/*
 * Collects the names of the Gallery__Album fields to request through a fluent builder on top of
 * ApiSelect. Each field has a pair of methods. The no-argument form passes true to the boolean
 * form, which adds the literal name to _fields when given true, removes it when given false, and
 * returns this in either case. The constructor sets _T and _CL and registers all 42 names in
 * structFields, in the same sorted order as the toggles. all() and all(boolean) call the ApiSelect
 * versions and return this as an AlbumSelect, so the chain keeps its type.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class AlbumSelect extends ApiSelect {

    /**
     * Every no-argument selector from here through withUsers() is shorthand for its boolean form
     * with true, so advert() and advert(true) change _fields in the same way.
     */
    public AlbumSelect advert() { return advert(true); }

    public AlbumSelect canAddItem() { return canAddItem(true); }

    public AlbumSelect canComment() { return canComment(true); }

    public AlbumSelect canDelete() { return canDelete(true); }

    public AlbumSelect canDownload() { return canDownload(true); }

    public AlbumSelect canEdit() { return canEdit(true); }

    public AlbumSelect canSelectUsers() { return canSelectUsers(true); }

    public AlbumSelect canSetPermissions() { return canSetPermissions(true); }

    public AlbumSelect comments() { return comments(true); }

    public AlbumSelect count() { return count(true); }

    public AlbumSelect created() { return created(true); }

    public AlbumSelect creatorUser() { return creatorUser(true); }

    public AlbumSelect description() { return description(true); }

    public AlbumSelect descriptionUsers() { return descriptionUsers(true); }

    public AlbumSelect href() { return href(true); }

    public AlbumSelect id() { return id(true); }

    public AlbumSelect is18() { return is18(true); }

    public AlbumSelect like() { return like(true); }

    public AlbumSelect mosaicItems() { return mosaicItems(true); }

    public AlbumSelect movie() { return movie(true); }

    public AlbumSelect nextAlbum() { return nextAlbum(true); }

    public AlbumSelect perm() { return perm(true); }

    public AlbumSelect permissions() { return permissions(true); }

    public AlbumSelect picCount() { return picCount(true); }

    public AlbumSelect place() { return place(true); }

    public AlbumSelect prevAlbum() { return prevAlbum(true); }

    public AlbumSelect profGal() { return profGal(true); }

    public AlbumSelect profileCoverGal() { return profileCoverGal(true); }

    public AlbumSelect sayGal() { return sayGal(true); }

    public AlbumSelect sayItem() { return sayItem(true); }

    public AlbumSelect seen() { return seen(true); }

    public AlbumSelect shortUrl() { return shortUrl(true); }

    public AlbumSelect showVisitors() { return showVisitors(true); }

    public AlbumSelect tab() { return tab(true); }

    public AlbumSelect thumbItem() { return thumbItem(true); }

    public AlbumSelect title() { return title(true); }

    public AlbumSelect titleDownload() { return titleDownload(true); }

    public AlbumSelect uid() { return uid(true); }

    public AlbumSelect user() { return user(true); }

    public AlbumSelect videoCount() { return videoCount(true); }

    public AlbumSelect views() { return views(true); }

    public AlbumSelect withUsers() { return withUsers(true); }

    /**
     * With true, "advert" is added to _fields, and with false it is removed. Both branches return
     * this, so advert(false).title() keeps working on the same AlbumSelect.
     */
    public AlbumSelect advert(boolean val) {
        if (val) {
            _fields.add("advert");
            return this;
        } else {
            _fields.remove("advert");
            return this;
        }
    }

    /**
     * This uses the same add-or-remove pattern as advert. The literal must stay spelled exactly as
     * in the constructor's structFields list, which also registers canAddItem.
     */
    public AlbumSelect canAddItem(boolean val) {
        if (val) {
            _fields.add("canAddItem");
            return this;
        } else {
            _fields.remove("canAddItem");
            return this;
        }
    }

    public AlbumSelect canComment(boolean val) {
        if (val) {
            _fields.add("canComment");
            return this;
        } else {
            _fields.remove("canComment");
            return this;
        }
    }

    /**
     * The can* toggles are independent of each other, so selecting canDelete does not select or
     * clear canEdit or any other entry.
     */
    public AlbumSelect canDelete(boolean val) {
        if (val) {
            _fields.add("canDelete");
            return this;
        } else {
            _fields.remove("canDelete");
            return this;
        }
    }

    public AlbumSelect canDownload(boolean val) {
        if (val) {
            _fields.add("canDownload");
            return this;
        } else {
            _fields.remove("canDownload");
            return this;
        }
    }

    /**
     * Example chain: new AlbumSelect().canEdit().canDelete().canEdit(false) adds canEdit, adds
     * canDelete, and then removes canEdit. Of the two names, only canDelete is left in _fields.
     */
    public AlbumSelect canEdit(boolean val) {
        if (val) {
            _fields.add("canEdit");
            return this;
        } else {
            _fields.remove("canEdit");
            return this;
        }
    }

    public AlbumSelect canSelectUsers(boolean val) {
        if (val) {
            _fields.add("canSelectUsers");
            return this;
        } else {
            _fields.remove("canSelectUsers");
            return this;
        }
    }

    public AlbumSelect canSetPermissions(boolean val) {
        if (val) {
            _fields.add("canSetPermissions");
            return this;
        } else {
            _fields.remove("canSetPermissions");
            return this;
        }
    }

    public AlbumSelect comments(boolean val) {
        if (val) {
            _fields.add("comments");
            return this;
        } else {
            _fields.remove("comments");
            return this;
        }
    }

    /**
     * count(false) does not check whether count was selected earlier. It calls remove on _fields
     * every time and returns this.
     */
    public AlbumSelect count(boolean val) {
        if (val) {
            _fields.add("count");
            return this;
        } else {
            _fields.remove("count");
            return this;
        }
    }

    public AlbumSelect created(boolean val) {
        if (val) {
            _fields.add("created");
            return this;
        } else {
            _fields.remove("created");
            return this;
        }
    }

    public AlbumSelect creatorUser(boolean val) {
        if (val) {
            _fields.add("creatorUser");
            return this;
        } else {
            _fields.remove("creatorUser");
            return this;
        }
    }

    public AlbumSelect description(boolean val) {
        if (val) {
            _fields.add("description");
            return this;
        } else {
            _fields.remove("description");
            return this;
        }
    }

    public AlbumSelect descriptionUsers(boolean val) {
        if (val) {
            _fields.add("descriptionUsers");
            return this;
        } else {
            _fields.remove("descriptionUsers");
            return this;
        }
    }

    public AlbumSelect href(boolean val) {
        if (val) {
            _fields.add("href");
            return this;
        } else {
            _fields.remove("href");
            return this;
        }
    }

    /**
     * Calling id() twice calls add twice. What a duplicate does therefore depends on the
     * collection type that ApiSelect uses for _fields.
     */
    public AlbumSelect id(boolean val) {
        if (val) {
            _fields.add("id");
            return this;
        } else {
            _fields.remove("id");
            return this;
        }
    }

    /**
     * The name is18 is used exactly as written. Like every toggle in this class, it changes only
     * _fields and never structFields.
     */
    public AlbumSelect is18(boolean val) {
        if (val) {
            _fields.add("is18");
            return this;
        } else {
            _fields.remove("is18");
            return this;
        }
    }

    public AlbumSelect like(boolean val) {
        if (val) {
            _fields.add("like");
            return this;
        } else {
            _fields.remove("like");
            return this;
        }
    }

    public AlbumSelect mosaicItems(boolean val) {
        if (val) {
            _fields.add("mosaicItems");
            return this;
        } else {
            _fields.remove("mosaicItems");
            return this;
        }
    }

    public AlbumSelect movie(boolean val) {
        if (val) {
            _fields.add("movie");
            return this;
        } else {
            _fields.remove("movie");
            return this;
        }
    }

    /**
     * nextAlbum and prevAlbum (below) are separate entries. Each must be selected on its own call.
     */
    public AlbumSelect nextAlbum(boolean val) {
        if (val) {
            _fields.add("nextAlbum");
            return this;
        } else {
            _fields.remove("nextAlbum");
            return this;
        }
    }

    public AlbumSelect perm(boolean val) {
        if (val) {
            _fields.add("perm");
            return this;
        } else {
            _fields.remove("perm");
            return this;
        }
    }

    /**
     * perm and permissions are distinct strings. Toggling one leaves the other as it was.
     */
    public AlbumSelect permissions(boolean val) {
        if (val) {
            _fields.add("permissions");
            return this;
        } else {
            _fields.remove("permissions");
            return this;
        }
    }

    public AlbumSelect picCount(boolean val) {
        if (val) {
            _fields.add("picCount");
            return this;
        } else {
            _fields.remove("picCount");
            return this;
        }
    }

    public AlbumSelect place(boolean val) {
        if (val) {
            _fields.add("place");
            return this;
        } else {
            _fields.remove("place");
            return this;
        }
    }

    public AlbumSelect prevAlbum(boolean val) {
        if (val) {
            _fields.add("prevAlbum");
            return this;
        } else {
            _fields.remove("prevAlbum");
            return this;
        }
    }

    /**
     * profGal, profileCoverGal and sayGal are three separate literals, and each follows the same
     * true-adds and false-removes rule.
     */
    public AlbumSelect profGal(boolean val) {
        if (val) {
            _fields.add("profGal");
            return this;
        } else {
            _fields.remove("profGal");
            return this;
        }
    }

    public AlbumSelect profileCoverGal(boolean val) {
        if (val) {
            _fields.add("profileCoverGal");
            return this;
        } else {
            _fields.remove("profileCoverGal");
            return this;
        }
    }

    public AlbumSelect sayGal(boolean val) {
        if (val) {
            _fields.add("sayGal");
            return this;
        } else {
            _fields.remove("sayGal");
            return this;
        }
    }

    /**
     * sayItem and thumbItem (below) work like the other toggles. Only the exact string reaches
     * _fields.
     */
    public AlbumSelect sayItem(boolean val) {
        if (val) {
            _fields.add("sayItem");
            return this;
        } else {
            _fields.remove("sayItem");
            return this;
        }
    }

    public AlbumSelect seen(boolean val) {
        if (val) {
            _fields.add("seen");
            return this;
        } else {
            _fields.remove("seen");
            return this;
        }
    }

    public AlbumSelect shortUrl(boolean val) {
        if (val) {
            _fields.add("shortUrl");
            return this;
        } else {
            _fields.remove("shortUrl");
            return this;
        }
    }

    public AlbumSelect showVisitors(boolean val) {
        if (val) {
            _fields.add("showVisitors");
            return this;
        } else {
            _fields.remove("showVisitors");
            return this;
        }
    }

    public AlbumSelect tab(boolean val) {
        if (val) {
            _fields.add("tab");
            return this;
        } else {
            _fields.remove("tab");
            return this;
        }
    }

    /**
     * With true, "thumbItem" is added to _fields, and with false it is removed. The same instance
     * is returned for further chaining.
     */
    public AlbumSelect thumbItem(boolean val) {
        if (val) {
            _fields.add("thumbItem");
            return this;
        } else {
            _fields.remove("thumbItem");
            return this;
        }
    }

    public AlbumSelect title(boolean val) {
        if (val) {
            _fields.add("title");
            return this;
        } else {
            _fields.remove("title");
            return this;
        }
    }

    /**
     * title and titleDownload are independent entries. Clearing title with title(false) does not
     * affect titleDownload.
     */
    public AlbumSelect titleDownload(boolean val) {
        if (val) {
            _fields.add("titleDownload");
            return this;
        } else {
            _fields.remove("titleDownload");
            return this;
        }
    }

    public AlbumSelect uid(boolean val) {
        if (val) {
            _fields.add("uid");
            return this;
        } else {
            _fields.remove("uid");
            return this;
        }
    }

    /**
     * user and uid are separate names. uid(true) followed by user(false) leaves uid selected and
     * does not touch it.
     */
    public AlbumSelect user(boolean val) {
        if (val) {
            _fields.add("user");
            return this;
        } else {
            _fields.remove("user");
            return this;
        }
    }

    public AlbumSelect videoCount(boolean val) {
        if (val) {
            _fields.add("videoCount");
            return this;
        } else {
            _fields.remove("videoCount");
            return this;
        }
    }

    public AlbumSelect views(boolean val) {
        if (val) {
            _fields.add("views");
            return this;
        } else {
            _fields.remove("views");
            return this;
        }
    }

    /**
     * This is the last of the 42 toggle pairs. Any new field needs a pair like this and a matching
     * structFields line in the constructor.
     */
    public AlbumSelect withUsers(boolean val) {
        if (val) {
            _fields.add("withUsers");
            return this;
        } else {
            _fields.remove("withUsers");
            return this;
        }
    }

    /**
     * This override exists to return AlbumSelect instead of ApiSelect, so new
     * AlbumSelect().all().views(false) compiles and keeps chaining. What all() does to the fields
     * is decided in ApiSelect.
     */
    @Override
    public AlbumSelect all() {
        super.all();
        return this;
    }

    /**
     * This passes val straight to ApiSelect.all(boolean) and returns this, so the chain keeps the
     * AlbumSelect type.
     */
    @Override
    public AlbumSelect all(boolean val) {
        super.all(val);
        return this;
    }

    /**
     * It runs after the implicit ApiSelect constructor and relies on structFields being ready to
     * accept add calls. _T and _CL are set before the names are registered. The 42 names added
     * here match the 42 toggle methods one for one, and they are in sorted order.
     */
    public AlbumSelect() {
        this._T = 72;
        this._CL = "Gallery__Album";
        structFields.add("advert");
        structFields.add("canAddItem");
        structFields.add("canComment");
        structFields.add("canDelete");
        structFields.add("canDownload");
        structFields.add("canEdit");
        structFields.add("canSelectUsers");
        structFields.add("canSetPermissions");
        structFields.add("comments");
        structFields.add("count");
        structFields.add("created");
        structFields.add("creatorUser");
        structFields.add("description");
        structFields.add("descriptionUsers");
        structFields.add("href");
        structFields.add("id");
        structFields.add("is18");
        structFields.add("like");
        structFields.add("mosaicItems");
        structFields.add("movie");
        structFields.add("nextAlbum");
        structFields.add("perm");
        structFields.add("permissions");
        structFields.add("picCount");
        structFields.add("place");
        structFields.add("prevAlbum");
        structFields.add("profGal");
        structFields.add("profileCoverGal");
        structFields.add("sayGal");
        structFields.add("sayItem");
        structFields.add("seen");
        structFields.add("shortUrl");
        structFields.add("showVisitors");
        structFields.add("tab");
        structFields.add("thumbItem");
        structFields.add("title");
        structFields.add("titleDownload");
        structFields.add("uid");
        structFields.add("user");
        structFields.add("videoCount");
        structFields.add("views");
        structFields.add("withUsers");
    }

}
