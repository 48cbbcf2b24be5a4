/*
 * Toggles which of 26 field names are selected on the inherited _fields, one name per setter pair,
 * and every setter returns this so calls chain. Each no-arg form calls its boolean twin with true.
 * The boolean form adds its name on true and removes it on false, so the last call for a given
 * name decides its outcome. The constructor sets the inherited _T and _CL and lists the same 26
 * names in structFields. The two all overrides defer to ApiSelect and only narrow the return type.
 */
package lv.zentabex.api.gifts.select;

import lv.zentabex.api.ApiSelect;

public class CardItemSelect extends ApiSelect {
    /**
     * Shorthand for anniversaryData(true); every no-arg method down to title() is the same
     * one-line delegation.
     */
    public CardItemSelect anniversaryData() {
        return anniversaryData(true);
    }

    public CardItemSelect bizSender() {
        return bizSender(true);
    }

    public CardItemSelect boxColor() {
        return boxColor(true);
    }

    public CardItemSelect cardColor() {
        return cardColor(true);
    }

    public CardItemSelect created() {
        return created(true);
    }

    public CardItemSelect credits() {
        return credits(true);
    }

    public CardItemSelect description() {
        return description(true);
    }

    public CardItemSelect extraData() {
        return extraData(true);
    }

    /**
     * Named with an underscore to match the literal "gallery_embed" exactly, since every method
     * here has the same name as the string it edits.
     */
    public CardItemSelect gallery_embed() {
        return gallery_embed(true);
    }

    public CardItemSelect gallery_item() {
        return gallery_item(true);
    }

    public CardItemSelect hasResponded() {
        return hasResponded(true);
    }

    public CardItemSelect id() {
        return id(true);
    }

    public CardItemSelect isOnProfile() {
        return isOnProfile(true);
    }

    public CardItemSelect isPrivate() {
        return isPrivate(true);
    }

    public CardItemSelect isVideo() {
        return isVideo(true);
    }

    public CardItemSelect listItem() {
        return listItem(true);
    }

    public CardItemSelect media() {
        return media(true);
    }

    public CardItemSelect receiver() {
        return receiver(true);
    }

    public CardItemSelect ribbonColor() {
        return ribbonColor(true);
    }

    public CardItemSelect seen() {
        return seen(true);
    }

    public CardItemSelect sender() {
        return sender(true);
    }

    public CardItemSelect sent() {
        return sent(true);
    }

    public CardItemSelect show() {
        return show(true);
    }

    /**
     * All lowercase, like its literal "skinid"; only the string inside its boolean twin reaches
     * _fields, not the method name.
     */
    public CardItemSelect skinid() {
        return skinid(true);
    }

    public CardItemSelect timestamp() {
        return timestamp(true);
    }

    public CardItemSelect title() {
        return title(true);
    }

    /**
     * Adds "anniversaryData" to _fields on true and removes it on false, then returns this; every
     * boolean setter below has this shape with its own literal.
     */
    public CardItemSelect anniversaryData(boolean select) {
        if (select) {
            _fields.add("anniversaryData");
        } else {
            _fields.remove("anniversaryData");
        }
        return this;
    }

    /**
     * For example, bizSender().bizSender(false) first adds and then removes "bizSender", so the
     * chain ends with it deselected.
     */
    public CardItemSelect bizSender(boolean select) {
        if (select) {
            _fields.add("bizSender");
        } else {
            _fields.remove("bizSender");
        }
        return this;
    }

    public CardItemSelect boxColor(boolean select) {
        if (select) {
            _fields.add("boxColor");
        } else {
            _fields.remove("boxColor");
        }
        return this;
    }

    public CardItemSelect cardColor(boolean select) {
        if (select) {
            _fields.add("cardColor");
        } else {
            _fields.remove("cardColor");
        }
        return this;
    }

    /**
     * created and credits edit separate literals, so created(false) never touches a "credits"
     * entry.
     */
    public CardItemSelect created(boolean select) {
        if (select) {
            _fields.add("created");
        } else {
            _fields.remove("created");
        }
        return this;
    }

    public CardItemSelect credits(boolean select) {
        if (select) {
            _fields.add("credits");
        } else {
            _fields.remove("credits");
        }
        return this;
    }

    public CardItemSelect description(boolean select) {
        if (select) {
            _fields.add("description");
        } else {
            _fields.remove("description");
        }
        return this;
    }

    public CardItemSelect extraData(boolean select) {
        if (select) {
            _fields.add("extraData");
        } else {
            _fields.remove("extraData");
        }
        return this;
    }

    /**
     * The literal keeps the underscore; a camel-case spelling here would no longer match the
     * "gallery_embed" entry the constructor puts in structFields.
     */
    public CardItemSelect gallery_embed(boolean select) {
        if (select) {
            _fields.add("gallery_embed");
        } else {
            _fields.remove("gallery_embed");
        }
        return this;
    }

    public CardItemSelect gallery_item(boolean select) {
        if (select) {
            _fields.add("gallery_item");
        } else {
            _fields.remove("gallery_item");
        }
        return this;
    }

    public CardItemSelect hasResponded(boolean select) {
        if (select) {
            _fields.add("hasResponded");
        } else {
            _fields.remove("hasResponded");
        }
        return this;
    }

    /**
     * new CardItemSelect().id().title() adds "id" and then "title"; passing false to either later
     * takes just that one name back out.
     */
    public CardItemSelect id(boolean select) {
        if (select) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    public CardItemSelect isOnProfile(boolean select) {
        if (select) {
            _fields.add("isOnProfile");
        } else {
            _fields.remove("isOnProfile");
        }
        return this;
    }

    /**
     * isPrivate, like isOnProfile and isVideo, is a plain field name here and not a query; the
     * method edits _fields and returns this, not a boolean.
     */
    public CardItemSelect isPrivate(boolean select) {
        if (select) {
            _fields.add("isPrivate");
        } else {
            _fields.remove("isPrivate");
        }
        return this;
    }

    public CardItemSelect isVideo(boolean select) {
        if (select) {
            _fields.add("isVideo");
        } else {
            _fields.remove("isVideo");
        }
        return this;
    }

    public CardItemSelect listItem(boolean select) {
        if (select) {
            _fields.add("listItem");
        } else {
            _fields.remove("listItem");
        }
        return this;
    }

    /**
     * The name passed here is spelled as in structFields; in this class the two lists are kept in
     * step by hand.
     */
    public CardItemSelect media(boolean select) {
        if (select) {
            _fields.add("media");
        } else {
            _fields.remove("media");
        }
        return this;
    }

    public CardItemSelect receiver(boolean select) {
        if (select) {
            _fields.add("receiver");
        } else {
            _fields.remove("receiver");
        }
        return this;
    }

    public CardItemSelect ribbonColor(boolean select) {
        if (select) {
            _fields.add("ribbonColor");
        } else {
            _fields.remove("ribbonColor");
        }
        return this;
    }

    public CardItemSelect seen(boolean select) {
        if (select) {
            _fields.add("seen");
        } else {
            _fields.remove("seen");
        }
        return this;
    }

    /**
     * sender and sent are separate names; sender(false) removes only "sender", and "sent" stays as
     * the sent setters left it.
     */
    public CardItemSelect sender(boolean select) {
        if (select) {
            _fields.add("sender");
        } else {
            _fields.remove("sender");
        }
        return this;
    }

    public CardItemSelect sent(boolean select) {
        if (select) {
            _fields.add("sent");
        } else {
            _fields.remove("sent");
        }
        return this;
    }

    public CardItemSelect show(boolean select) {
        if (select) {
            _fields.add("show");
        } else {
            _fields.remove("show");
        }
        return this;
    }

    public CardItemSelect skinid(boolean select) {
        if (select) {
            _fields.add("skinid");
        } else {
            _fields.remove("skinid");
        }
        return this;
    }

    public CardItemSelect timestamp(boolean select) {
        if (select) {
            _fields.add("timestamp");
        } else {
            _fields.remove("timestamp");
        }
        return this;
    }

    /**
     * Last boolean setter; like the rest it does no checking of its own and returns this whether
     * or not the name was present.
     */
    public CardItemSelect title(boolean select) {
        if (select) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }
        return this;
    }

    /**
     * Runs ApiSelect's all() and returns this typed as CardItemSelect, so all().media(false) can
     * follow in one chain and ends with "media" removed.
     */
    @Override
    public CardItemSelect all() {
        super.all();
        return this;
    }

    /**
     * The flag form works the same way: super.all(select) does the work, any value that call
     * returns is not used, and this is returned instead.
     */
    @Override
    public CardItemSelect all(boolean select) {
        super.all(select);
        return this;
    }

    /**
     * Runs after ApiSelect's constructor, so the _T and _CL values set here replace any it
     * assigned.
     */
    public CardItemSelect() {
        _T = 439;
        _CL = "Gifts__CardItem";

        // Registers the same 26 names the setters use, in the same alphabetical order, so each
        // setter literal has a matching entry.
        structFields.add("anniversaryData");
        structFields.add("bizSender");
        structFields.add("boxColor");
        structFields.add("cardColor");
        structFields.add("created");
        structFields.add("credits");
        structFields.add("description");
        structFields.add("extraData");
        structFields.add("gallery_embed");
        structFields.add("gallery_item");
        structFields.add("hasResponded");
        structFields.add("id");
        structFields.add("isOnProfile");
        structFields.add("isPrivate");
        structFields.add("isVideo");
        structFields.add("listItem");
        structFields.add("media");
        structFields.add("receiver");
        structFields.add("ribbonColor");
        structFields.add("seen");
        structFields.add("sender");
        structFields.add("sent");
        structFields.add("show");
        structFields.add("skinid");
        structFields.add("timestamp");
        structFields.add("title");
    }
}
