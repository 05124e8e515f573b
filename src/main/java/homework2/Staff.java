/*
 * Holds a staff account with the same contact and login fields as Person, and is serializable so
 * it can be saved.
 */
package homework2;

import java.io.Serializable;

public class Staff extends Person implements Serializable{
	private static final long serialVersionUID = 1L;
	public Staff(){}
	public Staff(String firstName, String lastName, String street, String city, String state, String zip, String areaCode, String phone, String id, String password){
		super(firstName, lastName, street, city, state, zip, areaCode, phone, id, password);	
	}
}
