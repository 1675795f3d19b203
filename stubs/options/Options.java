// Stand-in for Play services' Api.ApiOptions marker.
package options;

public interface Options {
}
