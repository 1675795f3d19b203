package v4;

/** The user's gender attribute; sent by constant name. */
public enum Gender {
    MALE,
    FEMALE,
    OTHER
}
