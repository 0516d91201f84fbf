// Stand-in for kotlin.Unit under its R8 name: ad3.a is the UnitValue object (ScreenContentLambda keeps it in an ad3 local).
package unnamed;

public interface ad3 {
    ad3 a = UnitValue.INSTANCE;
}
