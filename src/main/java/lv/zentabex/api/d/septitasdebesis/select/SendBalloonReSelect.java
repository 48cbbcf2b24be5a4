/*
 * Selects fields of a SendBalloonRe reply, success and ticket. The constructor registers both
 * names in structFields, and the toggles add or remove them in _fields.
 */
package lv.zentabex.api.d.septitasdebesis.select;

import lv.zentabex.api.ApiSelect;

public class SendBalloonReSelect extends ApiSelect {

    public SendBalloonReSelect success() {
        return success(true);
    }

    public SendBalloonReSelect ticket() {
        return ticket(true);
    }

    public SendBalloonReSelect() {
        this._T = 387;
        this._CL = "D\\Septitasdebesis__SendBalloonRe";
        this.structFields.add("success");
        this.structFields.add("ticket");
    }

    /**
     * true adds "success" and false removes it. For example, success().ticket().ticket(false)
     * leaves only success selected among these two.
     */
    public SendBalloonReSelect success(boolean value) {
        if (value) {
            this._fields.add("success");
        } else {
            this._fields.remove("success");
        }

        return this;
    }

    public SendBalloonReSelect ticket(boolean value) {
        if (value) {
            this._fields.add("ticket");
        } else {
            this._fields.remove("ticket");
        }

        return this;
    }

    /**
     * Returns this as SendBalloonReSelect so that all() can be chained with success() or ticket().
     */
    @Override
    public SendBalloonReSelect all() {
        super.all();
        return this;
    }

    @Override
    public SendBalloonReSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
