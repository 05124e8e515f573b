package homework2;

import java.io.Serializable;

/**
 * A customer account: Person's fields, with the email as the account's id, plus the social
 * security number in three parts and the birth date.
 */
public class Customer extends Person implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ssn1, ssn2, ssn3, birthMonth, birthDay, birthYear;

	public Customer(String firstName, String lastName, String ssn1, String ssn2, String ssn3, String birthMonth, String birthDay, String birthYear,
			String street, String city, String state, String zip, String areaCode, String phone, String email, String password) {
		super(firstName, lastName, street, city, state, zip, areaCode, phone, email, password);
		this.ssn1 = ssn1;
		this.ssn2 = ssn2;
		this.ssn3 = ssn3;
		this.birthMonth = birthMonth;
		this.birthDay = birthDay;
		this.birthYear = birthYear;
	}

	public String getSSN1() { return ssn1; }
	public String getSSN2() { return ssn2; }
	public String getSSN3() { return ssn3; }
	public String getBirthMonth() { return birthMonth; }
	public String getBirthDay() { return birthDay; }
	public String getBirthYear() { return birthYear; }
}
