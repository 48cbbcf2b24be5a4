/*
 * Field-selection builder for kitty records. Each named method adds its JSON field name to _fields
 * when enabled is true, removes it when false, and returns this so that calls chain; the
 * no-argument forms pass true. The constructor replaces ItemSelect's code 4118 with 4017, the code
 * that Item.cast maps to Kitty, and records in structFields the 22 names that the toggles use. For
 * example, new KittySelect().id().name().name(false) adds "id", adds "name" and then removes
 * "name" again.
 */
package lv.zentabex.api.kitties.select;

public class KittySelect extends ItemSelect {

    /**
     * Each no-argument toggle only delegates to its boolean form with true, so the add or remove
     * behaviour for a field lives in one place.
     */
    public KittySelect attributes() {
        return attributes(true);
    }

    public KittySelect bio() {
        return bio(true);
    }

    public KittySelect canBreed() {
        return canBreed(true);
    }

    public KittySelect canGift() {
        return canGift(true);
    }

    public KittySelect canSell() {
        return canSell(true);
    }

    public KittySelect canSire() {
        return canSire(true);
    }

    public KittySelect cooldown() {
        return cooldown(true);
    }

    public KittySelect father() {
        return father(true);
    }

    public KittySelect generation() {
        return generation(true);
    }

    public KittySelect id() {
        return id(true);
    }

    public KittySelect image() {
        return image(true);
    }

    public KittySelect isForSale() {
        return isForSale(true);
    }

    public KittySelect isMy() {
        return isMy(true);
    }

    public KittySelect isSiring() {
        return isSiring(true);
    }

    public KittySelect mother() {
        return mother(true);
    }

    public KittySelect name() {
        return name(true);
    }

    public KittySelect owner() {
        return owner(true);
    }

    public KittySelect points() {
        return points(true);
    }

    public KittySelect pregnancyTime() {
        return pregnancyTime(true);
    }

    public KittySelect price() {
        return price(true);
    }

    /**
     * remainingCooldown and cooldown are separate keys, so selecting one leaves the other
     * untouched.
     */
    public KittySelect remainingCooldown() {
        return remainingCooldown(true);
    }

    public KittySelect ts() {
        return ts(true);
    }

    /**
     * _fields is inherited from ApiSelect; because false removes the name, the last call for a
     * field decides whether it stays selected.
     */
    public KittySelect attributes(boolean enabled) {
        if (enabled)
            _fields.add("attributes");
        else
            _fields.remove("attributes");
        return this;
    }

    public KittySelect bio(boolean enabled) {
        if (enabled)
            _fields.add("bio");
        else
            _fields.remove("bio");
        return this;
    }

    public KittySelect canBreed(boolean enabled) {
        if (enabled)
            _fields.add("canBreed");
        else
            _fields.remove("canBreed");
        return this;
    }

    public KittySelect canGift(boolean enabled) {
        if (enabled)
            _fields.add("canGift");
        else
            _fields.remove("canGift");
        return this;
    }

    public KittySelect canSell(boolean enabled) {
        if (enabled)
            _fields.add("canSell");
        else
            _fields.remove("canSell");
        return this;
    }

    public KittySelect canSire(boolean enabled) {
        if (enabled)
            _fields.add("canSire");
        else
            _fields.remove("canSire");
        return this;
    }

    public KittySelect cooldown(boolean enabled) {
        if (enabled)
            _fields.add("cooldown");
        else
            _fields.remove("cooldown");
        return this;
    }

    public KittySelect father(boolean enabled) {
        if (enabled)
            _fields.add("father");
        else
            _fields.remove("father");
        return this;
    }

    public KittySelect generation(boolean enabled) {
        if (enabled)
            _fields.add("generation");
        else
            _fields.remove("generation");
        return this;
    }

    public KittySelect id(boolean enabled) {
        if (enabled)
            _fields.add("id");
        else
            _fields.remove("id");
        return this;
    }

    public KittySelect image(boolean enabled) {
        if (enabled)
            _fields.add("image");
        else
            _fields.remove("image");
        return this;
    }

    public KittySelect isForSale(boolean enabled) {
        if (enabled)
            _fields.add("isForSale");
        else
            _fields.remove("isForSale");
        return this;
    }

    public KittySelect isMy(boolean enabled) {
        if (enabled)
            _fields.add("isMy");
        else
            _fields.remove("isMy");
        return this;
    }

    public KittySelect isSiring(boolean enabled) {
        if (enabled)
            _fields.add("isSiring");
        else
            _fields.remove("isSiring");
        return this;
    }

    public KittySelect mother(boolean enabled) {
        if (enabled)
            _fields.add("mother");
        else
            _fields.remove("mother");
        return this;
    }

    public KittySelect name(boolean enabled) {
        if (enabled)
            _fields.add("name");
        else
            _fields.remove("name");
        return this;
    }

    public KittySelect owner(boolean enabled) {
        if (enabled)
            _fields.add("owner");
        else
            _fields.remove("owner");
        return this;
    }

    public KittySelect points(boolean enabled) {
        if (enabled)
            _fields.add("points");
        else
            _fields.remove("points");
        return this;
    }

    public KittySelect pregnancyTime(boolean enabled) {
        if (enabled)
            _fields.add("pregnancyTime");
        else
            _fields.remove("pregnancyTime");
        return this;
    }

    public KittySelect price(boolean enabled) {
        if (enabled)
            _fields.add("price");
        else
            _fields.remove("price");
        return this;
    }

    public KittySelect remainingCooldown(boolean enabled) {
        if (enabled)
            _fields.add("remainingCooldown");
        else
            _fields.remove("remainingCooldown");
        return this;
    }

    /**
     * The string passed to add or remove must match the entry in structFields exactly; renaming a
     * key means changing both places.
     */
    public KittySelect ts(boolean enabled) {
        if (enabled)
            _fields.add("ts");
        else
            _fields.remove("ts");
        return this;
    }

    /**
     * The override only narrows the return type to KittySelect, so all() can be followed by the
     * toggles above without a cast.
     */
    @Override
    public KittySelect all() {
        super.all();
        return this;
    }

    /**
     * Whatever the base class does with the flag happens in super.all; this method only keeps the
     * chain typed.
     */
    @Override
    public KittySelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }

    /**
     * Java runs the ItemSelect constructor first, which sets 4118 and "Kitties__Item"; the two
     * assignments below overwrite those values.
     */
    public KittySelect() {
        _T = 4017;
        _CL = "Kitties__Kitty";

        // The names are added in alphabetical order, one for each toggle method above, spelled the
        // same way.
        structFields.add("attributes");
        structFields.add("bio");
        structFields.add("canBreed");
        structFields.add("canGift");
        structFields.add("canSell");
        structFields.add("canSire");
        structFields.add("cooldown");
        structFields.add("father");
        structFields.add("generation");
        structFields.add("id");
        structFields.add("image");
        structFields.add("isForSale");
        structFields.add("isMy");
        structFields.add("isSiring");
        structFields.add("mother");
        structFields.add("name");
        structFields.add("owner");
        structFields.add("points");
        structFields.add("pregnancyTime");
        structFields.add("price");
        structFields.add("remainingCooldown");
        structFields.add("ts");
    }
}
