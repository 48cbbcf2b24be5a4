/*
 * Picks which of "email", "id", "image" and "title" appear in the inherited _fields collection,
 * one method per name. The no-argument accessors call their boolean forms with true, which adds
 * the name, and passing false removes it. The constructor adds the same four names to
 * structFields, and every method returns this so selections chain.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class FriendSelect extends ApiSelect {
    
    public FriendSelect email() {
        return email(true);
    }
    
    public FriendSelect id() {
        return id(true);
    }
    
    public FriendSelect image() {
        return image(true);
    }
    
    public FriendSelect title() {
        return title(true);
    }
    
    /**
     * The literal here and the one added to structFields in the constructor are the same string,
     * so both must change together if the field is renamed.
     */
    public FriendSelect email(boolean set) {
	if (set) {
            _fields.add("email");
            return this;
        }
        _fields.remove("email");
        return this;
    }
    
    public FriendSelect id(boolean set) {
	if (set) {
            _fields.add("id");
            return this;
        }
        _fields.remove("id");
        return this;
    }
    
    public FriendSelect image(boolean set) {
	if (set) {
            _fields.add("image");
            return this;
        }
        _fields.remove("image");
        return this;
    }
    
    public FriendSelect title(boolean set) {
	if (set) {
            _fields.add("title");
            return this;
        }
        _fields.remove("title");
        return this;
    }
    
    @Override
    public FriendSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public FriendSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public FriendSelect() {
        _T = 470;
        _CL = "Opa__Friend";
        structFields.add("email");
        structFields.add("id");
        structFields.add("image");
        structFields.add("title");
    }
}
