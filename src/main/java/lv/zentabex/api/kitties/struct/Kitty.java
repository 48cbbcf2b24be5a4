/*
 * Converts a kitty record with type code 4017 between org.json and public fields, layered on Item.
 * Each JSON constructor first runs Item's init on the same data with Item's type check switched
 * off, then runs this class's init with its own check. Parents are parsed recursively by
 * constructing new Kitty objects, while image and owner go through the Image and User cast
 * methods. toJSON mirrors this: it recurses into father, mother, image and owner and writes the
 * flat scalar fields.
 */
package lv.zentabex.api.kitties.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kitties<br>
 * Type code: 4017
 */
public class Kitty extends Item {
    /** Type: List<Attribute> */
    public List<Attribute> attributes = new ArrayList<>();
    /** Type: String */
    public String bio;
    /** Type: boolean */
    public Boolean canBreed;
    /** Type: boolean */
    public Boolean canGift;
    /** Type: boolean */
    public Boolean canSell;
    /** Type: boolean */
    public Boolean canSire;
    /** Type: int */
    public Integer cooldown;
    /** Type: Kitty */
    @Nullable
    public Kitty father;
    /** Type: int */
    public Integer generation;
    /** Type: int */
    public Integer id;
    /** Type: Image */
    public Image image;
    /** Type: boolean */
    public Boolean isForSale;
    /** Type: boolean */
    public Boolean isMy;
    /** Type: boolean */
    public Boolean isSiring;
    /** Type: Kitty */
    @Nullable
    public Kitty mother;
    /** Type: String */
    @Nullable
    public String name;
    /** Type: User */
    @Nullable
    public User owner;
    /** Type: int */
    public Integer points;
    /** Type: int */
    public Integer pregnancyTime;
    /** Type: int */
    public Integer price;
    /** Type: int */
    public Integer remainingCooldown;
    /** Type: int */
    public Integer ts;

    /**
     * Hides Item's own noCheck. This field governs only Kitty.init, while the constructors reach
     * Item's copy through super.noCheck.
     */
    public boolean noCheck = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public Kitty() {
        // Sets only the type code and class label; nothing is parsed, so every field except the
        // empty attributes list starts null.
        _T = 4017;
        _CL = "Kitties__Kitty";
    }

    public Kitty(JSONObject data, boolean noCheck) throws Exception {
        // Item's flag is raised first so that Item's init, which runs here on data tagged 4017, is
        // told to skip its type check. Kitty's own check still runs in init below.
        super.noCheck = true;
        super.init(data);
        // _T is assigned after the base init, so the field ends up holding 4017 whatever that init
        // left in it.
        _T = 4017;
        _CL = "Kitties__Kitty";

        this.noCheck = noCheck;
        init(data);
    }

    public Kitty(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 4017;
        _CL = "Kitties__Kitty";

        init(data);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Cast JSON to Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static Kitty cast(JSONObject data) throws Exception {
        Kitty item = null;
        if(data != null && data.has("_t")){
            // Data without _t, or with a code other than 4017, returns null here, whereas the
            // constructors would accept untagged data.
            if(data.optInt("_t") == 4017){
                item = new Kitty(data);
            }
        }
        return item;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Init Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void init(JSONObject data) throws Exception {
        if(data == null) return;

        Attribute nodeAttribute;
        JSONArray nodesJSON;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(data.has("attributes") && !data.isNull("attributes")){
            nodesJSON = data.optJSONArray("attributes");
            for(int i = 0; i < nodesJSON.length(); i++){
                // Each element is handed straight to the Attribute constructor with no tag filter.
                // Entries are appended, so the list grows if init runs again on the same object.
                nodeAttribute = new Attribute(nodesJSON.optJSONObject(i));
                attributes.add(nodeAttribute);
            }
        }
        if(data.has("bio") && !data.isNull("bio"))
            bio = data.optString("bio", null);
        // isNull is true both for a missing key and for JSON null, so either case gives a null
        // Boolean; any other value goes through optBoolean. The same three-way rule holds for
        // every Boolean flag below.
        canBreed = data.isNull("canBreed") ? null : data.optBoolean("canBreed");
        canGift = data.isNull("canGift") ? null : data.optBoolean("canGift");
        canSell = data.isNull("canSell") ? null : data.optBoolean("canSell");
        canSire = data.isNull("canSire") ? null : data.optBoolean("canSire");
        // Integer fields here use optInt, so absent values become 0. For example, a kitty sent
        // without cooldown reads as cooldown 0, the same as an explicit zero.
        cooldown = data.optInt("cooldown");
        if(data.has("father") && !data.isNull("father"))
            father = new Kitty(data.optJSONObject("father"));
        generation = data.optInt("generation");
        id = data.optInt("id");
        if(data.has("image") && !data.isNull("image"))
            image = Image.cast(data.optJSONObject("image"));
        isForSale = data.isNull("isForSale") ? null : data.optBoolean("isForSale");
        isMy = data.isNull("isMy") ? null : data.optBoolean("isMy");
        isSiring = data.isNull("isSiring") ? null : data.optBoolean("isSiring");
        if(data.has("mother") && !data.isNull("mother"))
            mother = new Kitty(data.optJSONObject("mother"));
        if(data.has("name") && !data.isNull("name"))
            name = data.optString("name", null);
        if(data.has("owner") && !data.isNull("owner"))
            owner = User.cast(data.optJSONObject("owner"));
        points = data.optInt("points");
        pregnancyTime = data.optInt("pregnancyTime");
        price = data.optInt("price");
        remainingCooldown = data.optInt("remainingCooldown");
        ts = data.optInt("ts");
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Get JSON object from Java Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from Item's output, then writes _t as 4017 so this subtype's code is what the
        // output carries.
        JSONObject item = super.toJSON();
        item.put("_t", _T);

        JSONArray nodesJSON = new JSONArray();
        for(Attribute nodeAttribute : attributes)
            nodesJSON.put(nodeAttribute.toJSON());
        item.put("attributes", nodesJSON);

        item.put("bio", bio);

        item.put("canBreed", canBreed);

        item.put("canGift", canGift);

        item.put("canSell", canSell);

        item.put("canSire", canSire);

        item.put("cooldown", cooldown);

        // Putting null removes the key, so an absent father is left out of the output rather than
        // written as JSON null; a present one is serialized recursively. mother, image and owner
        // follow the same pattern.
        if(father == null)
            item.put("father", father);
        else
            item.put("father", father.toJSON());

        item.put("generation", generation);

        item.put("id", id);

        if(image == null)
            item.put("image", image);
        else
            item.put("image", image.toJSON());

        item.put("isForSale", isForSale);

        item.put("isMy", isMy);

        item.put("isSiring", isSiring);

        if(mother == null)
            item.put("mother", mother);
        else
            item.put("mother", mother.toJSON());

        item.put("name", name);

        if(owner == null)
            item.put("owner", owner);
        else
            item.put("owner", owner.toJSON());

        // Null Integer fields are dropped from the output, and init later reads each missing key
        // back as 0 rather than null.
        item.put("points", points);

        item.put("pregnancyTime", pregnancyTime);

        item.put("price", price);

        item.put("remainingCooldown", remainingCooldown);

        item.put("ts", ts);

        return item;
    }
}
