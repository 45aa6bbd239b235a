// The Binder that RadioService.onBind returns: it hands the bound client the service.
package playback;

import android.os.Binder;

import com.lorlaro.futbolhoy.player.RadioService;

/**
 * A client bound in the same process casts the returned binder to this class and uses service
 * directly.
 */
public final class LocalBinder extends Binder
{
    public final RadioService service;

    public LocalBinder(RadioService service)
    {
        this.service = service;
    }
}
