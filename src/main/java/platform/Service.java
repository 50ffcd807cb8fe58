package platform;

/** The service ServiceFactory hands out. */
public class Service {
}
