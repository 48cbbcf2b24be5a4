/*
 * Extends the UserSelect field selector with eighteen more selectable fields, from appType to
 * usersActive, so one object can request these alongside whatever UserSelect lets it select. Each
 * name has a no-argument selector that forwards true to its boolean form, which adds the name to
 * or removes it from the inherited _fields and returns this; the all overrides keep the
 * UserApiSelect type for chaining. The constructor sets _T and _CL and appends the eighteen names
 * to structFields after the superclass constructor has run.
 */
package lv.zentabex.api.users.select;

public class UserApiSelect extends UserSelect {
	public UserApiSelect appType(){
		return appType(true);
	}
	public UserApiSelect appUrl(){
		return appUrl(true);
	}
	public UserApiSelect categories(){
		return categories(true);
	}
	public UserApiSelect description(){
		return description(true);
	}
	public UserApiSelect fpImage(){
		return fpImage(true);
	}
	public UserApiSelect isAdmin(){
		return isAdmin(true);
	}
	public UserApiSelect isFriend(){
		return isFriend(true);
	}
	public UserApiSelect mobile(){
		return mobile(true);
	}
	/**
	 * onlineCount, playerCount and playerFriendCount are three independent fields, each toggled on
	 * its own.
	 */
	public UserApiSelect onlineCount(){
		return onlineCount(true);
	}
	public UserApiSelect owner(){
		return owner(true);
	}
	public UserApiSelect page(){
		return page(true);
	}
	public UserApiSelect permissions(){
		return permissions(true);
	}
	public UserApiSelect playerCount(){
		return playerCount(true);
	}
	public UserApiSelect playerFriendCount(){
		return playerFriendCount(true);
	}
	public UserApiSelect playerPreview(){
		return playerPreview(true);
	}
	public UserApiSelect spotlightImage(){
		return spotlightImage(true);
	}
	public UserApiSelect status(){
		return status(true);
	}
	public UserApiSelect usersActive(){
		return usersActive(true);
	}
	/**
	 * Example: appType(true) adds "appType" to _fields and returns early; appType(false) skips the
	 * branch and removes it, so calling both in that order leaves appType unselected.
	 */
	public UserApiSelect appType(boolean isSelect){
		if(isSelect){
			_fields.add("appType");
			return this;
		}
		_fields.remove("appType");
		return this;
	}
	public UserApiSelect appUrl(boolean isSelect){
		if(isSelect){
			_fields.add("appUrl");
			return this;
		}
		_fields.remove("appUrl");
		return this;
	}
	public UserApiSelect categories(boolean isSelect){
		if(isSelect){
			_fields.add("categories");
			return this;
		}
		_fields.remove("categories");
		return this;
	}
	/**
	 * description is also declared in UserBusinessSelect; the two are sibling subclasses of
	 * UserSelect, so each declares its own copy.
	 */
	public UserApiSelect description(boolean isSelect){
		if(isSelect){
			_fields.add("description");
			return this;
		}
		_fields.remove("description");
		return this;
	}
	public UserApiSelect fpImage(boolean isSelect){
		if(isSelect){
			_fields.add("fpImage");
			return this;
		}
		_fields.remove("fpImage");
		return this;
	}
	public UserApiSelect isAdmin(boolean isSelect){
		if(isSelect){
			_fields.add("isAdmin");
			return this;
		}
		_fields.remove("isAdmin");
		return this;
	}
	public UserApiSelect isFriend(boolean isSelect){
		if(isSelect){
			_fields.add("isFriend");
			return this;
		}
		_fields.remove("isFriend");
		return this;
	}
	/**
	 * The field name mobile is the same string IPInfoSelect uses, but here it goes into this
	 * object's own _fields.
	 */
	public UserApiSelect mobile(boolean isSelect){
		if(isSelect){
			_fields.add("mobile");
			return this;
		}
		_fields.remove("mobile");
		return this;
	}
	public UserApiSelect onlineCount(boolean isSelect){
		if(isSelect){
			_fields.add("onlineCount");
			return this;
		}
		_fields.remove("onlineCount");
		return this;
	}
	public UserApiSelect owner(boolean isSelect){
		if(isSelect){
			_fields.add("owner");
			return this;
		}
		_fields.remove("owner");
		return this;
	}
	public UserApiSelect page(boolean isSelect){
		if(isSelect){
			_fields.add("page");
			return this;
		}
		_fields.remove("page");
		return this;
	}
	public UserApiSelect permissions(boolean isSelect){
		if(isSelect){
			_fields.add("permissions");
			return this;
		}
		_fields.remove("permissions");
		return this;
	}
	public UserApiSelect playerCount(boolean isSelect){
		if(isSelect){
			_fields.add("playerCount");
			return this;
		}
		_fields.remove("playerCount");
		return this;
	}
	public UserApiSelect playerFriendCount(boolean isSelect){
		if(isSelect){
			_fields.add("playerFriendCount");
			return this;
		}
		_fields.remove("playerFriendCount");
		return this;
	}
	public UserApiSelect playerPreview(boolean isSelect){
		if(isSelect){
			_fields.add("playerPreview");
			return this;
		}
		_fields.remove("playerPreview");
		return this;
	}
	public UserApiSelect spotlightImage(boolean isSelect){
		if(isSelect){
			_fields.add("spotlightImage");
			return this;
		}
		_fields.remove("spotlightImage");
		return this;
	}
	public UserApiSelect status(boolean isSelect){
		if(isSelect){
			_fields.add("status");
			return this;
		}
		_fields.remove("status");
		return this;
	}
	public UserApiSelect usersActive(boolean isSelect){
		if(isSelect){
			_fields.add("usersActive");
			return this;
		}
		_fields.remove("usersActive");
		return this;
	}

	/**
	 * Delegates to the superclass all() and returns this typed as UserApiSelect; without the
	 * override, chaining after all() would lose access to the selectors declared here.
	 */
	@Override
	public UserApiSelect all() {
		super.all();
		return this;
	}

	@Override
	public UserApiSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	/**
	 * Because the implicit super() runs first, any _T or _CL value set by UserSelect's constructor
	 * is replaced by the ones assigned here, and these names are added after whatever structFields
	 * entries it added.
	 */
	public UserApiSelect(){
		_T=41;
		_CL="Users__UserApi";

		structFields.add("appType");
		structFields.add("appUrl");
		structFields.add("categories");
		structFields.add("description");
		structFields.add("fpImage");
		structFields.add("isAdmin");
		structFields.add("isFriend");
		structFields.add("mobile");
		structFields.add("onlineCount");
		structFields.add("owner");
		structFields.add("page");
		structFields.add("permissions");
		structFields.add("playerCount");
		structFields.add("playerFriendCount");
		structFields.add("playerPreview");
		structFields.add("spotlightImage");
		structFields.add("status");
		structFields.add("usersActive");
	}
}
