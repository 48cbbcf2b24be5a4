/*
 * Holds the result of a content request: an isPaid flag plus at most one struct for each block
 * kind. Each struct is parsed from the reply by its own constructor and written back by toJSON.
 * init checks the "_t" tag, then fills only the keys that are present and non-null, leaving the
 * others untouched. toJSON nests each present struct's own serialization and leaves absent ones
 * out.
 */
package lv.zentabex.api.d.kastevir.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Content extends ApiStruct {

    public boolean noCheck;
    public Boolean isPaid;
    public Color color;
    public Emoji emoji;
    public Flower flower;
    public Kitty kitty;
    /**
     * Within this package, Number resolves to the package's own Number class, not
     * java.lang.Number, because same-package types shadow the implicit java.lang import.
     */
    public Number number;
    public Prediction prediction;
    public Quiz quiz;
    public RandomGuy randomGuy;
    public Spirit spirit;
    public Tarot tarot;

    public Content() {
        super();
        this.noCheck = false;
        _T = 5730;
        _CL = "D\\Kastevir__Content";
    }

    /**
     * @param noCheck switches off the type check on "_t"
     */
    public Content(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5730;
        _CL = "D\\Kastevir__Content";
        this.noCheck = noCheck;
        init(json);
    }

    public Content(JSONObject json) throws Exception {
        super();
        noCheck = false;
        _T = 5730;
        _CL = "D\\Kastevir__Content";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T +
                    "; Check your API SDK version!!!");
        }
        // Each nested object goes through its one-argument constructor, which checks that object's
        // own "_t". For Color, a nested "_t" of anything but 5728 throws and aborts the whole
        // Content parse.
        if (json.has("color") && !json.isNull("color")) {
            // If "color" holds a value that is not an object, optJSONObject returns null, and
            // Color's constructor then returns an empty Color rather than failing.
            color = new Color(json.optJSONObject("color"));
        }
        if (json.has("emoji") && !json.isNull("emoji")) {
            emoji = new Emoji(json.optJSONObject("emoji"));
        }
        if (json.has("flower") && !json.isNull("flower")) {
            flower = new Flower(json.optJSONObject("flower"));
        }
        // A missing or null isPaid stays null. A non-boolean value becomes false.
        isPaid = !json.isNull("isPaid") ? json.optBoolean("isPaid") : null;
        if (json.has("kitty") && !json.isNull("kitty")) {
            kitty = new Kitty(json.optJSONObject("kitty"));
        }
        if (json.has("number") && !json.isNull("number")) {
            number = new Number(json.optJSONObject("number"));
        }
        if (json.has("prediction") && !json.isNull("prediction")) {
            prediction = new Prediction(json.optJSONObject("prediction"));
        }
        if (json.has("quiz") && !json.isNull("quiz")) {
            quiz = new Quiz(json.optJSONObject("quiz"));
        }
        if (json.has("randomGuy") && !json.isNull("randomGuy")) {
            randomGuy = new RandomGuy(json.optJSONObject("randomGuy"));
        }
        if (json.has("spirit") && !json.isNull("spirit")) {
            spirit = new Spirit(json.optJSONObject("spirit"));
        }
        if (json.has("tarot") && !json.isNull("tarot")) {
            tarot = new Tarot(json.optJSONObject("tarot"));
        }
    }

    /**
     * Returns a Content only for its own tag. Any other "_t", or none, yields null.
     */
    public static Content cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") == 5730) {
                return new Content(json);
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        d.put("_t", _T);
        // The null branch avoids calling toJSON on a null field. put with null removes the key, so
        // absent blocks are left out of the output rather than written as null.
        if (color == null) {
            d.put("color", color);
        } else {
            d.put("color", color.toJSON());
        }
        if (emoji == null) {
            d.put("emoji", emoji);
        } else {
            d.put("emoji", emoji.toJSON());
        }
        if (flower == null) {
            d.put("flower", flower);
        } else {
            d.put("flower", flower.toJSON());
        }
        // isPaid is written directly. When it is null, put leaves the key out.
        d.put("isPaid", isPaid);
        if (kitty == null) {
            d.put("kitty", kitty);
        } else {
            d.put("kitty", kitty.toJSON());
        }
        if (number == null) {
            d.put("number", number);
        } else {
            d.put("number", number.toJSON());
        }
        if (prediction == null) {
            d.put("prediction", prediction);
        } else {
            d.put("prediction", prediction.toJSON());
        }
        if (quiz == null) {
            d.put("quiz", quiz);
        } else {
            d.put("quiz", quiz.toJSON());
        }
        if (randomGuy == null) {
            d.put("randomGuy", randomGuy);
        } else {
            d.put("randomGuy", randomGuy.toJSON());
        }
        if (spirit == null) {
            d.put("spirit", spirit);
        } else {
            d.put("spirit", spirit.toJSON());
        }
        if (tarot == null) {
            d.put("tarot", tarot);
        } else {
            d.put("tarot", tarot.toJSON());
        }
        return d;
    }

}
