/*
 * Extends the CardItemSelect selection to the D\\Jani15__MailItem structure. The constructor keeps
 * the five card field names and adds six more, then replaces _T and _CL with this structure's
 * values. The new setters add their names to _fields or remove them and return this. The all()
 * overrides pass through CardItemSelect to ApiSelect.
 */
package lv.zentabex.api.d.jani15.select;

public class MailItemSelect extends CardItemSelect {

    public MailItemSelect () {
        // super() runs first, so structFields already holds cid, defaultText, image, thumb and
        // title, and the six names below follow them. The _T and _CL assignments then replace the
        // values that CardItemSelect set.
        super();
        _T = 248;
        _CL = "D\\Jani15__MailItem";
        structFields.add("id");
        structFields.add("seen");
        structFields.add("sender");
        structFields.add("text");
        structFields.add("to");
        structFields.add("totalTo");
    }

    /**
     * The inherited cid(), title() and other card setters return CardItemSelect, so in a chain the
     * MailItemSelect setters such as id() must come before them.
     */
    public MailItemSelect id() {
        return id(true);
    }

    public MailItemSelect seen() {
        return seen(true);
    }

    public MailItemSelect sender() {
        return sender(true);
    }

    public MailItemSelect text() {
        return text(true);
    }

    public MailItemSelect to() {
        return to(true);
    }

    public MailItemSelect totalTo() {
        return totalTo(true);
    }

    /**
     * true adds "id" to _fields and false removes it; the other five setters here follow the same
     * pattern.
     */
    public MailItemSelect id(boolean value) {
        if (value) {
            _fields.add("id");
            return this;
        } else {
            _fields.remove("id");
            return this;
        }
    }

    public MailItemSelect seen(boolean value) {
        if (value) {
            _fields.add("seen");
            return this;
        } else {
            _fields.remove("seen");
            return this;
        }
    }

    public MailItemSelect sender(boolean value) {
        if (value) {
            _fields.add("sender");
            return this;
        } else {
            _fields.remove("sender");
            return this;
        }
    }

    public MailItemSelect text(boolean value) {
        if (value) {
            _fields.add("text");
            return this;
        } else {
            _fields.remove("text");
            return this;
        }
    }

    public MailItemSelect to(boolean value) {
        if (value) {
            _fields.add("to");
            return this;
        } else {
            _fields.remove("to");
            return this;
        }
    }

    public MailItemSelect totalTo(boolean value) {
        if (value) {
            _fields.add("totalTo");
            return this;
        } else {
            _fields.remove("totalTo");
            return this;
        }
    }

    /**
     * Returns this as MailItemSelect after super.all() runs through CardItemSelect's override.
     */
    @Override
    public MailItemSelect all() {
        super.all();
        return this;
    }

    @Override
    public MailItemSelect all(boolean value) {
        super.all(value);
        return this;
    }

}
