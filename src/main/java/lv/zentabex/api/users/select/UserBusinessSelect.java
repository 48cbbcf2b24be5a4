/*
 * Adds eight selectable fields on top of UserSelect: analytics, description, followers,
 * followersFriends, followersPreview, isAdmin, isFollowing and pro. Each boolean method adds its
 * name to or removes it from the inherited _fields and returns this, and the no-argument forms
 * pass true; the all overrides forward to the superclass and keep the UserBusinessSelect type.
 */
package lv.zentabex.api.users.select;

public class UserBusinessSelect extends UserSelect {
	public UserBusinessSelect analytics(){
		return analytics(true);
	}
	public UserBusinessSelect description(){
		return description(true);
	}
	/**
	 * followers, followersFriends and followersPreview are three distinct names, so selecting one
	 * does not select the others.
	 */
	public UserBusinessSelect followers(){
		return followers(true);
	}
	public UserBusinessSelect followersFriends(){
		return followersFriends(true);
	}
	public UserBusinessSelect followersPreview(){
		return followersPreview(true);
	}
	public UserBusinessSelect isAdmin(){
		return isAdmin(true);
	}
	public UserBusinessSelect isFollowing(){
		return isFollowing(true);
	}
	public UserBusinessSelect pro(){
		return pro(true);
	}
	public UserBusinessSelect analytics(boolean isSelect){
		if(isSelect){
			_fields.add("analytics");
			return this;
		}
		_fields.remove("analytics");
		return this;
	}
	public UserBusinessSelect description(boolean isSelect){
		if(isSelect){
			_fields.add("description");
			return this;
		}
		_fields.remove("description");
		return this;
	}
	public UserBusinessSelect followers(boolean isSelect){
		if(isSelect){
			_fields.add("followers");
			return this;
		}
		_fields.remove("followers");
		return this;
	}
	public UserBusinessSelect followersFriends(boolean isSelect){
		if(isSelect){
			_fields.add("followersFriends");
			return this;
		}
		_fields.remove("followersFriends");
		return this;
	}
	public UserBusinessSelect followersPreview(boolean isSelect){
		if(isSelect){
			_fields.add("followersPreview");
			return this;
		}
		_fields.remove("followersPreview");
		return this;
	}
	public UserBusinessSelect isAdmin(boolean isSelect){
		if(isSelect){
			_fields.add("isAdmin");
			return this;
		}
		_fields.remove("isAdmin");
		return this;
	}
	public UserBusinessSelect isFollowing(boolean isSelect){
		if(isSelect){
			_fields.add("isFollowing");
			return this;
		}
		_fields.remove("isFollowing");
		return this;
	}
	public UserBusinessSelect pro(boolean isSelect){
		if(isSelect){
			_fields.add("pro");
			return this;
		}
		_fields.remove("pro");
		return this;
	}

	/**
	 * Narrows the return type so that, for example, new UserBusinessSelect().all().pro(false)
	 * compiles, with pro(false) applied after whatever all() did.
	 */
	@Override
	public UserBusinessSelect all() {
		super.all();
		return this;
	}

	@Override
	public UserBusinessSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	/**
	 * The superclass constructor runs before these lines, so _T and _CL end with the values set
	 * here, and the eight names are appended to structFields after any it added.
	 */
	public UserBusinessSelect(){
		_T=39;
		_CL="Users__UserBusiness";

		structFields.add("analytics");
		structFields.add("description");
		structFields.add("followers");
		structFields.add("followersFriends");
		structFields.add("followersPreview");
		structFields.add("isAdmin");
		structFields.add("isFollowing");
		structFields.add("pro");
	}
}
