package homework2;

import java.io.Serializable;

/**
 * Account data shared by Customer and Staff. FileManager keeps both kinds in one list and finds an
 * account by its id and password.
 */
public class Person implements Serializable {
	private static final long serialVersionUID = 1L;
	String firstName, lastName, street, city, state, zip, areaCode, phone, id, password;

	/**
	 * Needed for creating an empty instance.
	 */
	public Person() {}

	public Person(String firstName, String lastName, String street, String city, String state, String zip, String areaCode, String phone, String id, String password) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.street = street;
		this.city = city;
		this.state = state;
		this.zip = zip;
		this.areaCode = areaCode;
		this.phone = phone;
		this.id = id;
		this.password = password;
	}

	public String getFirstName() { return firstName; }
	public String getLastName() { return lastName; }
	public String getStreet() { return street; }
	public String getCity() { return city; }
	public String getState() { return state; }
	public String getZip() { return zip; }
	public String getAreaCode() { return areaCode; }
	public String getPhone() { return phone; }
	public String getID() { return id; }
	public String getPassword() { return password; }
}
