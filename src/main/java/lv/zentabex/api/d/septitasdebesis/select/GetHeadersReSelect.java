/*
 * Chooses which GetHeadersRe fields a reply should include. The constructor lists every selectable
 * name in structFields, and each fluent method adds a name to _fields or removes it, then returns
 * this. For example, new GetHeadersReSelect().tickets().unseen() chains two selections.
 */
package lv.zentabex.api.d.septitasdebesis.select;

import lv.zentabex.api.ApiSelect;

public class GetHeadersReSelect extends ApiSelect {

    /**
     * Same as balloonsCount(true); every no-argument method here forwards true to its boolean
     * form.
     */
    public GetHeadersReSelect balloonsCount() {
        return balloonsCount(true);
    }

    public GetHeadersReSelect rulesSeen() {
        return rulesSeen(true);
    }

    public GetHeadersReSelect tickets() {
        return tickets(true);
    }

    public GetHeadersReSelect unseen() {
        return unseen(true);
    }

    /**
     * structFields gets the full list of names, while _fields is not touched here, so the
     * selection comes only from later calls.
     */
    public GetHeadersReSelect() {
        this._T = 413;
        this._CL = "D\\Septitasdebesis__GetHeadersRe";
        this.structFields.add("balloonsCount");
        this.structFields.add("rulesSeen");
        this.structFields.add("tickets");
        this.structFields.add("unseen");
    }

    /**
     * true adds the name and false removes it, so the last call for a field decides whether it is
     * selected.
     */
    public GetHeadersReSelect balloonsCount(boolean value) {
        if (value) {
            this._fields.add("balloonsCount");
        } else {
            this._fields.remove("balloonsCount");
        }

        return this;
    }

    public GetHeadersReSelect rulesSeen(boolean value) {
        if (value) {
            this._fields.add("rulesSeen");
        } else {
            this._fields.remove("rulesSeen");
        }

        return this;
    }

    public GetHeadersReSelect tickets(boolean value) {
        if (value) {
            this._fields.add("tickets");
        } else {
            this._fields.remove("tickets");
        }

        return this;
    }

    public GetHeadersReSelect unseen(boolean value) {
        if (value) {
            this._fields.add("unseen");
        } else {
            this._fields.remove("unseen");
        }

        return this;
    }

    /**
     * Overridden only to narrow the return type, so all() keeps a chain typed as this class.
     */
    @Override
    public GetHeadersReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetHeadersReSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
