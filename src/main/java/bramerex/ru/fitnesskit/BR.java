package bramerex.ru.fitnesskit;

/** Variable ids of the binding layouts (the data-binding processor would generate this class). */
public class BR {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int payment = 2;
  public static final int cardItem = 3;
}
