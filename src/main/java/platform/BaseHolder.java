package platform;

/** Base of the holders of platform objects. */
public class BaseHolder {
}
